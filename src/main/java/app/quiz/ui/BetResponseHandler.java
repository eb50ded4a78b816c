/*
 * AdColony interstitial callback created with the bet screen's Unity ads listener. It stores that
 * listener but never reads it in these callbacks.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * AdColony interstitial requested after a Unity video finished: a filled request is shown, an
 * unfilled one falls back to Chartboost.
 */
public class BetResponseHandler extends com.adcolony.sdk.AdColonyInterstitialListener {
    public final BetQuestionActivity.UnityAdsListener listener;

    public BetResponseHandler(BetQuestionActivity.UnityAdsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone adZone) {
        com.chartboost.sdk.Chartboost.cacheInterstitial("Default");
        com.chartboost.sdk.Chartboost.showInterstitial("Default");
    }

    @Override
    public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad) {
        ad.show();
    }
}
