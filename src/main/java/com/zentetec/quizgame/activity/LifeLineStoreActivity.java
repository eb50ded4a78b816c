/*
 * Shows the lifeline store. onCreate binds the layout with SessionPrefs and ActivityNavigator,
 * requests portrait below API 26 and fullscreen from Lollipop on, then posts for the lifeline list
 * and wires the back image. LifeLineListResponse and LifeLineErrorListener are given this
 * activity. items is reset to an empty list before each request and exposed through getItems.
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
import app.databinding.ActivityLifeLineStoreBinding;
import app.model.LifeLineItem;
import app.quiz.ui.LifeLineErrorListener;
import app.quiz.ui.LifeLineListResponse;
import app.quiz.ui.LifeLineStoreBackClickListener;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;

import java.util.ArrayList;
import com.android.volley.toolbox.StringRequest;

public class LifeLineStoreActivity extends AppCompatActivity {

    public ActivityLifeLineStoreBinding binding;
    public ArrayList<LifeLineItem> items;

    /**
     * Static accessor for items; it returns null until loadLifelines has run.
     */
    public static ArrayList<LifeLineItem> getItems(LifeLineStoreActivity activity) {
        return activity.items;
    }

    public final void setListeners() {
        binding.imageView.setOnClickListener(new LifeLineStoreBackClickListener(this));
    }

    public final void loadLifelines() {
        items = new ArrayList<>();

        RequestQueue queue = Volley.newRequestQueue(this);

        String url = "https://quizapi.example/API_MONEY_QUIZ/displaylifeline.php";
        // Method code 1 is POST. No cache setting is changed here, so Volley's default caching for
        // the request applies.
        Request<String> stringRequest = new StringRequest(1, url, new LifeLineListResponse(this), new LifeLineErrorListener(this));
        queue.add(stringRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_line_store);

        binding.setModel(new SessionPrefs());
        binding.setHandler(new ActivityNavigator());

        try {
            // Portrait is requested only below API 26, as on the other screens.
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


        // Loading starts before the back listener is attached, so items already holds an empty
        // list by the time the screen is interactive.
        loadLifelines();

        setListeners();

    }

}
