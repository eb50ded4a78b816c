// Stand-in for AdColony's AdColonyInterstitialListener (com.adcolony.sdk.AdColonyInterstitialListener).
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public void onRequestNotFilled(AdColonyZone zone) {
    }
}
