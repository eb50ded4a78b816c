// Stand-in for AdColony (com.adcolony.sdk.AdColony): interstitial requests are filled at once with no network.
package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * configure and requestInterstitial, the two calls the app makes. A test sets noFill to make
 * every request come back not filled.
 */
public class AdColony {
    public static boolean noFill;

    // Nothing to set up: the stand-in needs no network or account.
    public static void configure(Activity activity, String appId, String... zoneIds) {
    }

    // Answers on the main looper with onRequestFilled or onRequestNotFilled.
    public static void requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        final boolean filled = !noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) listener.onRequestFilled(new AdColonyInterstitial());
            else listener.onRequestNotFilled(new AdColonyZone());
        });
    }
}
