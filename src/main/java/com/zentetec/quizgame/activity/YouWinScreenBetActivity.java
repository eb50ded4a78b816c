/*
 * Binds the layout, shows the win_Money extra, locks the orientation and goes full-screen, then
 * attaches one listener per control. Every listener receives this activity, so each can reach the
 * public binding and the activity's navigation.
 */
package com.zentetec.quizgame.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import android.support.v7.app.AppCompatActivity;

import com.zentetec.quizgame.R;

import app.api.ActivityNavigator;
import app.api.SessionPrefs;
import app.databinding.ConvertBinding;
import app.quiz.ui.BetConvertClickListener;
import app.quiz.ui.BetWithdrawClickListener;
import app.quiz.ui.YouWinBetBackClickListener;
import app.quiz.ui.YouWinBubbleClickListener;

/**
 * Bet win screen: shows the money the bet level won (extra win_Money) with the player's coins and
 * money; its buttons go to convert, withdraw or back to the bet levels.
 */
public class YouWinScreenBetActivity extends AppCompatActivity {
    public ConvertBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_you_win_screen_bet);
        binding.setUserPreferences(new SessionPrefs());
        binding.setSelectionHandler(new ActivityNavigator());
        // getStringExtra returns null when win_Money is missing, and the binding receives that
        // null.
        binding.setText(getIntent().getStringExtra("win_Money"));
        try {
            // Portrait is requested only below API 26. From 26 on, the orientation is not changed
            // here.
            if (Build.VERSION.SDK_INT < 26) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            Window w = getWindow();
            // Unlike the other result screen, the flags are set with no API check. An exception is
            // logged, and the listeners below are still attached.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.convertButton.setOnClickListener(new BetConvertClickListener(this));
        binding.withdrawButton.setOnClickListener(new BetWithdrawClickListener(this));
        binding.bubbleView.setOnClickListener(new YouWinBubbleClickListener(this));
        // ivBack forwards to onBackPressed, the same path as the system back key.
        binding.ivBack.setOnClickListener(new YouWinBetBackClickListener(this));
    }
}
