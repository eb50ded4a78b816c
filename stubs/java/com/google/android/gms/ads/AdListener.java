// Stand-in for AdMob's AdListener (play-services-ads): the callbacks InterstitialAd reports, empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
