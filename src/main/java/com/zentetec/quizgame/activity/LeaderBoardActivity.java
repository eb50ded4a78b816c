/*
 * Shows one of two leaderboards. onCreate reads the int extra "enter" to choose a title and an
 * endpoint, stores the endpoint in url, and then calls loadLeaderBoard, which posts to url through
 * LeaderBoardRequest. The response and error listeners are given this activity. items is reset to
 * an empty list before each request. url must be set before loadLeaderBoard runs, and the order of
 * steps in onCreate ensures this.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.SoundTitleBaseBinding;
import app.model.LeaderBoardItem;
import app.quiz.ui.LeaderBoardBackClick;
import app.quiz.ui.LeaderBoardErrorListener;
import app.quiz.ui.LeaderBoardRequest;
import app.quiz.ui.LeaderBoardResponseListener;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.ArrayList;

public class LeaderBoardActivity extends AppCompatActivity {

    public SoundTitleBaseBinding binding;
    public ArrayList<LeaderBoardItem> items;
    /**
     * Endpoint chosen in onCreate and read by loadLeaderBoard; it is null until onCreate's extra
     * check has run.
     */
    public String url;


    public final void setListeners() {

        binding.imageView.setOnClickListener(new LeaderBoardBackClick(this));

    }

    public final void loadLeaderBoard() {
        items = new ArrayList<>();

        RequestQueue queue = Volley.newRequestQueue(this);

        // LeaderBoardRequest also receives the activity, along with method code 1 (POST) and the
        // url chosen in onCreate.
        Request<String> stringRequest = new LeaderBoardRequest(this, 1, url, new LeaderBoardResponseListener(this ), new LeaderBoardErrorListener(this ));

        // Caching is off for this request, and the queue's cache is cleared after the add.
        stringRequest.setShouldCache(false);
        queue.add(stringRequest);
        queue.cancelAll(stringRequest);
        queue.getCache().clear();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_leader_board);

        binding.setModel(new SessionPrefs());
        binding.setHandler(new ActivityNavigator());

        try {
            if (Build.VERSION.SDK_INT < 26) {
                //noinspection ResourceType
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = getWindow();
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //this hides status bar

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // getExtras() returns null when the intent has no extras, and the resulting
            // NullPointerException is handled by the catch below. enter == 1 selects the coins and
            // money board. Any other value selects the paid member board, including extras that
            // lack the key, because getInt then returns 0.
            if(getIntent().getExtras().getInt("enter") == 1){
                binding.setTitle("Current Coins & Money");
                url = "https://quizapi.example/API_MONEY_QUIZ/displayleaderboard.php";
            }else{
                binding.setTitle("Top Paid Member");
                url = "https://quizapi.example/API_MONEY_QUIZ/display_paid_leaderboard.php";
            }

        }catch (NullPointerException e){
            e.printStackTrace();
            binding.setTitle("Current Coins & Money");
            url = "https://quizapi.example/API_MONEY_QUIZ/displayleaderboard.php";
        }



        // Runs only after url is assigned by one of the three branches above; an earlier call
        // would pass a null url to the request.
        loadLeaderBoard();

        setListeners();

    }

}
