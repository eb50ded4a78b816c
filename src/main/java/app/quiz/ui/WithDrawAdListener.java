/*
 * Handles the AdColony interstitial that the withdraw button requests. A filled request is shown.
 * An unfilled request falls back to caching and showing a Chartboost "Default" interstitial and
 * does not re-enable the button.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

/**
 * Re-enables the withdraw button only when show() returns true on the filled interstitial.
 */
public class WithDrawAdListener extends com.adcolony.sdk.AdColonyInterstitialListener {
    public final WithDrawButtonListener listener;

    public WithDrawAdListener(WithDrawButtonListener withDrawButtonListener) {
        this.listener = withDrawButtonListener;
    }

    @Override
    public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone adZone) {
        com.chartboost.sdk.Chartboost.cacheInterstitial("Default");
        com.chartboost.sdk.Chartboost.showInterstitial("Default");
    }

    @Override
    public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad) {
        ad.show();
        if (ad.show()) {
            WithDrawActivity.getWithDrawButton(this.listener.activity).setEnabled(true);
        }
    }
}
