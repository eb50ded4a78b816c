// Stand-in for AdColony's AdColonyInterstitial: k() is show().
package d.a.a;

public class o {
    private boolean shown;

    // An interstitial shows once: true the first time, false after.
    public boolean k() {
        if (shown) return false;
        shown = true;
        return true;
    }
}
