// Stand-in for Chartboost (com.chartboost.sdk.Chartboost): needs no network; the code sets no delegate, so no fill or show is reported to anyone.
package d.e.a;

import android.app.Activity;

/**
 * a(Activity, String, String) is startWithAppId; a/d/c/e/b(Activity) are onCreate, onStart,
 * onResume, onStop and onDestroy; a(String) caches and b(String) shows the interstitial at a
 * location. With no delegate and no network none of them has anything to do.
 */
public class d_2 {
    public static void a(Activity activity, String appId, String appSignature) {
    }

    public static void a(Activity activity) {
    }

    public static void d(Activity activity) {
    }

    public static void c(Activity activity) {
    }

    public static void e(Activity activity) {
    }

    public static void b(Activity activity) {
    }

    public static void a(String location) {
    }

    public static void b(String location) {
    }
}
