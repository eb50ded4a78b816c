/*
 * Shows the bet-level screen. onCreate inflates a data-bound layout and forces portrait below API
 * 26. On API 21 and up it sets the fullscreen window flags, passes "1" to the local question
 * database's sync marker, then fetches bet levels and wires the back button. Results come back
 * through the response and error listeners, which reach the level list through getBetLevels.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import com.zentetec.quizgame.R;

import com.android.volley.toolbox.Volley;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import app.quiz.ui.QuizBetBackListener;
import app.quiz.ui.BetLevelResponseListener;
import app.quiz.ui.BetLevelErrorListener;
import app.quiz.ui.BetLevelRequest;
import app.api.SessionPrefs;
import app.databinding.ActivityQuizBetLevelBinding;
import app.model.LevelItem;
import app.database.QuestionDatabase;

import java.util.ArrayList;

public class QuizBetLevelActivity extends AppCompatActivity {
    public ActivityQuizBetLevelBinding binding;
    public ArrayList<LevelItem> betLevels;
    public QuestionDatabase database;

    /**
     * Static accessor that lets the listener classes read the list fetchBetLevels creates. It
     * returns null until onCreate has run that method.
     */
    public static ArrayList getBetLevels(QuizBetLevelActivity activity) {
        return activity.betLevels;
    }

    public final void setClickListeners() {
        binding.backButton.setOnClickListener(new QuizBetBackListener(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public final void fetchBetLevels() {
        // The list is replaced on every fetch, so a response always fills a fresh, empty list.
        this.betLevels = new ArrayList<>();
        RequestQueue queue = Volley.newRequestQueue(this);
        // Method 1 is Volley's POST; the listeners take this activity so they can reach the list
        // and the binding.
        Request<String> request = new BetLevelRequest(this, 1, "https://backend.example/API_MONEY_QUIZ/bet_level_display.php", new BetLevelResponseListener(this), new BetLevelErrorListener(this));
        request.setShouldCache(false);
        queue.add(request);
        // The queue is new on each call, so clearing its cache affects only this request's queue.
        queue.getCache().clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setClickListeners, which reads its back button.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_quiz_bet_level);
        this.binding.setSessionPrefs(new SessionPrefs());
        try {
            if (Build.VERSION.SDK_INT < 26) {
                setRequestedOrientation(1);
            }
            if (Build.VERSION.SDK_INT >= 21) {
                // Draw system bar backgrounds and run fullscreen
                Window window = getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.setFlags(1024, 1024);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.database = new QuestionDatabase(this);
        this.database.markOffnetSynced("1");
        fetchBetLevels();
        setClickListeners();
    }
}
