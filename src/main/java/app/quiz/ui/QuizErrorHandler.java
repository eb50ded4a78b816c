package app.quiz.ui;

import android.app.Activity;
import android.os.Handler;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.unity3d.ads.UnityAds;

/**
 * Overrides tied to one BetQuestionActivity and the object passed in as interstitialAd.
 */
public class QuizErrorHandler extends com.google.android.gms.ads.AdListener {
    public final BetQuestionActivity activity;
    public final com.google.android.gms.ads.InterstitialAd ad;

    public QuizErrorHandler(BetQuestionActivity betQuestionActivity, com.google.android.gms.ads.InterstitialAd interstitialAd) {
        this.activity = betQuestionActivity;
        this.ad = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        com.adcolony.sdk.AdColony.requestInterstitial(this.activity.getString(R.string.ZONE_ID_1), new AdRetryListener(this));
    }

    @Override
    public void onAdLoaded() {
        // show() is called only after isLoaded() returns true.
        if (this.ad.isLoaded()) {
            this.ad.show();
        }
    }

    /**
     * First sets up AdColony with the app and zone ids. Then it shows a Unity Ads video if one is
     * ready, otherwise it registers AdRetryListener.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
        BetQuestionActivity betQuestionActivity = this.activity;
        com.adcolony.sdk.AdColony.configure((Activity) betQuestionActivity, betQuestionActivity.getString(R.string.YOUR_ADCOLONY_APP_ID), this.activity.getString(R.string.ZONE_ID_1));
        if (UnityAds.isReady()) {
            UnityAds.show(this.activity, "video");
            // The 7 s delay is fixed and does not depend on when the video ends.
            new Handler().postDelayed(new AdShownTask(this), 7000);
            return;
        }
        com.adcolony.sdk.AdColony.requestInterstitial(this.activity.getString(R.string.ZONE_ID_1), new AdRetryListener(this));
    }
}
