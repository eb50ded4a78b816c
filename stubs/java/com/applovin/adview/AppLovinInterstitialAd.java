// Stand-in for AppLovinInterstitialAd: makes the interstitial dialog. A test sets noFill to make every load fail with no fill.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static boolean noFill;

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog();
    }
}
