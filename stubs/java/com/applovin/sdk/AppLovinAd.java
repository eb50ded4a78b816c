// Stand-in for AppLovinAd: the ad handed to the listeners; it carries nothing.
package com.applovin.sdk;

public class AppLovinAd {
}
