/*
 * AdMob AdListener bound to one InterstitialAd. Its three callbacks move the quiz screen through a
 * fallback order of ad networks, and every AdColony request hands this handler to a new
 * SafeRequestCallback.
 */
package app.quiz.ui;

import android.app.Activity;
import android.os.Handler;

import com.unity3d.ads.UnityAds;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.quiz.game.ui.AdHiddenTask;

/**
 * AdMob listener of the interstitial the quiz loads after an AppLovin ad closes: shows it once
 * loaded and asks AdColony for the next one when it closes. When none loads, a ready Unity video
 * is shown (Continue comes back 7 s later), otherwise AdColony is asked.
 */
public class QuestionAdsHandler extends com.google.android.gms.ads.AdListener {
    public final QuestionActivity activity;
    public final com.google.android.gms.ads.InterstitialAd ad;

    public QuestionAdsHandler(QuestionActivity activity, com.google.android.gms.ads.InterstitialAd interstitialAd) {
        this.activity = activity;
        this.ad = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        // No further AdMob ad is loaded here; the next request goes to AdColony's ZONE_ID_1 zone.
        com.adcolony.sdk.AdColony.requestInterstitial(activity.getString(R.string.ZONE_ID_1), new SafeRequestCallback(this));
    }

    @Override
    public void onAdLoaded() {
        // isLoaded is checked again before show, so show is only ever called on a loaded ad.
        if (ad.isLoaded()) {
            ad.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // AdColony is configured before either branch, so it is set up even when the Unity video
        // is shown instead.
        com.adcolony.sdk.AdColony.configure((Activity) activity, activity.getString(R.string.YOUR_ADCOLONY_APP_ID), activity.getString(R.string.ZONE_ID_1));
        if (UnityAds.isReady()) {
            UnityAds.show(activity, "video");
            // AdHiddenTask gets the activity after 7000 ms whether or not the video is still
            // playing; nothing waits for a Unity callback.
            new Handler().postDelayed(new AdHiddenTask(activity), 7000);
            return;
        }
        com.adcolony.sdk.AdColony.requestInterstitial(activity.getString(R.string.ZONE_ID_1), new SafeRequestCallback(this));
    }
}
