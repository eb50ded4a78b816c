/*
 * Binds the layout with a SessionPrefs and an ActivityNavigator, shows the Money extra, goes
 * full-screen, wires four controls and reports the win to the server. Every value comes from the
 * intent extras that QuestionWinRunnable forwards, so getExtras must not be null here.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.QuizHelper;
import app.api.SessionPrefs;
import app.databinding.WithdrawBinding;
import app.quiz.ui.YouWinWithdrawClickListener;
import app.quiz.ui.YouWinBackClickListener;
import app.quiz.ui.YouWinPrimaryClickListener;
import app.quiz.ui.YouWinSecondaryClickListener;

/**
 * The win screen the quiz opens after the level's last question, with the quiz's extras. It shows
 * the coins won this session, the level's money and the player's totals, credits the win on the
 * server, and leads to Convert, WithDraw or the categories.
 */
public class YouWinScreenActivity extends AppCompatActivity {
    public WithdrawBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_you_win_screen);
        // The binding gets new SessionPrefs and ActivityNavigator instances, which the layout can
        // use for stored values and click handling.
        binding.setUserPreferences(new SessionPrefs());
        binding.setSelectionHandler(new ActivityNavigator());
        // getString returns null when Money is missing, and the binding receives that null.
        binding.setText(getIntent().getExtras().getString("Money"));

        try {
            // Full-screen flags are set only on API 21 and above. Failures are logged and skipped,
            // so the listeners below are still attached.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Convert, the categories, WithDraw (after an interstitial) and back.
        binding.primaryButton.setOnClickListener(new YouWinPrimaryClickListener(this));
        binding.secondaryButton.setOnClickListener(new YouWinSecondaryClickListener(this));
        // The withdraw listener disables its button before the ad, so one tap leads to at most one
        // WithDraw screen.
        binding.withdrawButton.setOnClickListener(new YouWinWithdrawClickListener(this));
        // The four listeners are attached before the win report is sent, so the buttons work while
        // the request is pending.
        binding.ivBack.setOnClickListener(new YouWinBackClickListener(this));

        // The level won (Id), the session's coins and the player's totals; the server's answer
        // stores the totals it holds.
        QuizHelper.fetchSublevelWin(getApplicationContext(), getIntent().getExtras().getString("Id"),
                SessionPrefs.getVersion(getApplicationContext()), getIntent().getExtras().getString("category_id"),
                SessionPrefs.getCoinTemp(getApplicationContext()), getIntent().getExtras().getString("lifeLine"),
                getIntent().getExtras().getString("que_count"), SessionPrefs.getCoin(getApplicationContext()));
    }
}
