/*
 * Shows an interstitial on the convert screen, trying AdColony first. A filled request is shown at
 * once. An unfilled one falls back to an AppLovin interstitial whose load and playback callbacks
 * go to the activity itself, so ConvertActivity must implement both listener interfaces.
 */
package app.quiz.ui;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinSdk;
import com.zentetec.quizgame.activity.ConvertActivity;

public class ConvertAdListener extends com.adcolony.sdk.AdColonyInterstitialListener {

    public final ConvertActivity activity;

    public ConvertAdListener(ConvertActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone info) {
        AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(activity), activity);
        interstitialAd.setAdLoadListener(activity);
        interstitialAd.setAdVideoPlaybackListener(activity);
        interstitialAd.show();
    }
    @Override
    public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad) {
        ad.show();
    }
}
