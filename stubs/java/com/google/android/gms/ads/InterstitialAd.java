// Stand-in for AdMob's InterstitialAd (play-services-ads): loads at once with no network, shows by reporting closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The listener is read when the callbacks run on the main looper, so one set after loadAd still
 * hears the load. A test sets noFill to make every load fail with no fill.
 */
public class InterstitialAd {
    public static boolean noFill;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    // Nothing is fetched, so the unit id picks nothing.
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * No ad unit id is required here, while the SDK's loadAd throws an IllegalStateException when
     * setAdUnitId was not called first.
     */
    public void loadAd(AdRequest adRequest) {
        loaded = !noFill;
        final boolean filled = loaded;
        mainHandler.post(() -> {
            if (adListener == null) return;
            if (filled) adListener.onAdLoaded();
            else adListener.onAdFailedToLoad(3); // 3: no fill
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    // An ad shows once; closing it is reported on the main looper.
    public void show() {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(() -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
