// Stand-in for AdColony's AdColonyInterstitial (com.adcolony.sdk.AdColonyInterstitial).
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private boolean shown;

    // An interstitial shows once: true the first time, false after.
    public boolean show() {
        if (shown) return false;
        shown = true;
        return true;
    }
}
