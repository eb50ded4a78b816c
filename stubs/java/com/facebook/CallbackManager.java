// Stand-in for Facebook's CallbackManager (com.facebook.CallbackManager, Factory as a_2): hands the login's activity result to the login callback.
package d.f;

import android.content.Intent;

public class j {
    // Set by d.f.e.J.a(j, n) (registerCallback).
    public n<d.f.e.L> loginCallback;

    public static class a_2 {
        // Factory.create()
        public static j a() {
            return new j();
        }
    }

    // Takes every activity result; only the login's request code is acted on.
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != d.f.e.J.REQUEST_CODE || loginCallback == null) return false;
        d.f.e.J.a().finishLogin(resultCode, data, loginCallback);
        return true;
    }
}
