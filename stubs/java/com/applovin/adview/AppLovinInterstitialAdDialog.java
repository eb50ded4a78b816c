// Stand-in for AppLovinInterstitialAdDialog: show() loads at once with no network and plays the ad through the listeners set.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener playbackListener;

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
        loadListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    // Nobody clicks a stand-in ad.
    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {
        playbackListener = listener;
    }

    /**
     * On the main looper: received, displayed, playback began and ended (fully watched), hidden;
     * or, with noFill, failedToReceiveAd(204), AppLovin's no-fill code.
     */
    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AppLovinInterstitialAd.noFill) {
                if (loadListener != null) loadListener.failedToReceiveAd(204);
                return;
            }
            AppLovinAd ad = new AppLovinAd();
            if (loadListener != null) loadListener.adReceived(ad);
            if (displayListener != null) displayListener.adDisplayed(ad);
            if (playbackListener != null) {
                playbackListener.videoPlaybackBegan(ad);
                playbackListener.videoPlaybackEnded(ad, 100, true);
            }
            if (displayListener != null) displayListener.adHidden(ad);
        });
    }
}
