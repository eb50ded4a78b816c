// Stand-in for Chartboost (com.chartboost.sdk.Chartboost): needs no network; the code sets no delegate, so no fill or show is reported to anyone.
package com.chartboost.sdk;

import android.app.Activity;

/**
 * startWithAppId, the Activity lifecycle calls, and caching and showing the interstitial at a
 * location. With no delegate and no network none of them has anything to do.
 */
public class Chartboost {
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void cacheInterstitial(String location) {
    }

    public static void showInterstitial(String location) {
    }
}
