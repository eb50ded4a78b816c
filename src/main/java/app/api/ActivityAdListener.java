/*
 * Ad listener that moves on to one fixed activity once an interstitial closes or fails to load,
 * and shows the interstitial as soon as it loads.
 */
package app.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

public final class ActivityAdListener extends AdListener {

    public final Context context;
    public final Class activityClass;
    public final InterstitialAd interstitialAd;

    public ActivityAdListener(Context context, Class activityClass, InterstitialAd interstitialAd) {
        this.context = context;
        this.activityClass = activityClass;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        context.startActivity(new Intent(context, activityClass));
    }

    @Override
    public void onAdLoaded() {
        // isLoaded is checked again before show, so show is only called on an ad that the
        // InterstitialAd reports as ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onAdFailedToLoad(int error) {
        context.startActivity(new Intent(context, activityClass));
    }
}
