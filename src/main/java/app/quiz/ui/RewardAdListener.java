/*
 * Shows a video ad on the lose screen with fallbacks. A filled AdColony request is shown directly.
 * An unfilled one falls back to a Unity Ads video if one is ready, and otherwise to a Chartboost
 * interstitial plus the screen's fallback view.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.YouLoseScreenActivity;
import com.unity3d.ads.UnityAds;

public class RewardAdListener extends com.adcolony.sdk.AdColonyInterstitialListener {
    public final YouLoseScreenActivity youLoseActivity;

    public RewardAdListener(YouLoseScreenActivity youLoseScreenActivity) {
        this.youLoseActivity = youLoseScreenActivity;
    }

    @Override
    public void onRequestNotFilled(com.adcolony.sdk.AdColonyZone error) {
        if (UnityAds.isReady()) {
            // VideoAdDelayTask is posted for 500 ms later before the Unity video is shown, and
            // return skips the Chartboost path.
            new Handler().postDelayed(new VideoAdDelayTask(this), 500);
            UnityAds.show(this.youLoseActivity, "video");
            return;
        }
        // The interstitial is cached and then shown at once for the same "Default" location.
        com.chartboost.sdk.Chartboost.cacheInterstitial("Default");
        com.chartboost.sdk.Chartboost.showInterstitial("Default");
        // A failure reaching the binding or view is printed and ignored, and the ad calls above
        // are not undone.
        try {
            this.youLoseActivity.binding.fallbackView.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onRequestFilled(com.adcolony.sdk.AdColonyInterstitial ad) {
        ad.show();
    }
}
