// Stand-in for Unity Ads' UnityAds (SDK 2.x/3.x API): ready at once after initialize with no network; show plays the video to the end.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * The listener of the last initialize hears every show. A test sets noFill to make Unity Ads
 * have no video: isReady() then answers false.
 */
public final class UnityAds {
    public static boolean noFill;
    private static IUnityAdsListener listener;

    /**
     * Only COMPLETED is defined, and show always finishes with it; Unity Ads also reports ERROR
     * and SKIPPED.
     */
    public enum FinishState { COMPLETED }

    public enum UnityAdsError { SHOW_ERROR }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static boolean isReady() {
        return listener != null && !noFill;
    }

    // Reports start and then finish (completed) on the main looper, or an error when not ready.
    public static void show(Activity activity, String placementId) {
        final IUnityAdsListener target = listener;
        if (target == null) return;
        final boolean ready = isReady();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!ready) {
                target.onUnityAdsError(UnityAdsError.SHOW_ERROR, "No fill for placement " + placementId);
                return;
            }
            target.onUnityAdsStart(placementId);
            target.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
