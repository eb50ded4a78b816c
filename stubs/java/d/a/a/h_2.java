// Stand-in for AdColony (com.adcolony.sdk.AdColony): interstitial requests are filled at once with no network.
package d.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * a(Activity, String, String) is configure, a(String, p) is requestInterstitial. A test sets
 * noFill to make every request come back not filled.
 */
public class h_2 {
    public static boolean noFill;

    // Nothing to set up: the stand-in needs no network or account.
    public static void a(Activity activity, String appId, String zoneId) {
    }

    // Answers on the main looper with p.h(o) (filled) or p.a(v) (not filled).
    public static void a(String zoneId, p listener) {
        final boolean filled = !noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) listener.h(new o());
            else listener.a(new v());
        });
    }
}
