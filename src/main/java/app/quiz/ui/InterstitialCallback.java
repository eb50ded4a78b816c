/*
 * Drives the ad step of a bet round. The interstitial is shown once it loads; BetQuestionTimerTask
 * is posted 300 ms after it closes and BetQuestionStartTask 300 ms after a failed load.
 */
package app.quiz.ui;

import android.os.Handler;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class InterstitialCallback extends com.google.android.gms.ads.AdListener {
    public final BetStartRunnable activity;
    // The name the start tasks reach the runnable by.
    public final BetStartRunnable outerListener;

    public InterstitialCallback(BetStartRunnable betStartRunnable) {
        this.activity = outerListener = betStartRunnable;
    }

    @Override
    public void onAdClosed() {
        new Handler().postDelayed(new BetQuestionTimerTask(this), 300);
    }

    @Override
    public void onAdLoaded() {
        // isLoaded is checked again before showing.
        if (BetQuestionActivity.getInterstitial(this.activity.betActivity).isLoaded()) {
            BetQuestionActivity.getInterstitial(this.activity.betActivity).show();
        }
    }

    @Override
    public void onAdFailedToLoad(int i) {
        new Handler().postDelayed(new BetQuestionStartTask(this), 300);
    }
}
