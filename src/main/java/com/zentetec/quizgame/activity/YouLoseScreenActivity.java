/*
 * Binds the layout, goes full-screen and starts an AdColony interstitial request with
 * RewardAdListener as the callback. The listener reaches back through the public binding field, so
 * binding must be set before the request.
 */
package com.zentetec.quizgame.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.zentetec.quizgame.R;

import com.adcolony.sdk.AdColony;
import app.databinding.ActivityYouLoseScreenBinding;
import app.quiz.ui.LoseScreenClickListener;
import app.quiz.ui.RewardAdListener;

/**
 * The lose screen the quiz opens when the lives run out or the player quits (extras que_count and
 * category_id). It plays an AdColony video, with RewardAdListener's fallbacks, and its button
 * returns to the categories.
 */
public class YouLoseScreenActivity extends AppCompatActivity {
    public ActivityYouLoseScreenBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding is assigned before the ad request because the ad path later reads
        // binding.fallbackView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_you_lose_screen);

        try {
            // Full-screen flags are set only on API 21 and above. Any exception is logged, and the
            // screen still opens.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // configure runs before requestInterstitial and uses the same zone id, since AdColony must
        // be set up before it takes requests.
        AdColony.configure(this, getString(R.string.YOUR_ADCOLONY_APP_ID), getString(R.string.ZONE_ID_1));
        AdColony.requestInterstitial(getString(R.string.ZONE_ID_1), new RewardAdListener(this));

        // The button listener is attached after the ad request, so the button works whether or not
        // an ad loads.
        binding.actionButton.setOnClickListener(new LoseScreenClickListener(this));
    }
}
