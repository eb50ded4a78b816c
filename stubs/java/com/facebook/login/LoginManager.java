// Stand-in for Facebook's LoginManager (com.facebook.login.LoginManager): asks the host for the login and reports what comes back.
package d.f.e;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import d.f.b_2;
import d.f.j;
import d.f.n;
import d.f.p;

/**
 * a() is getInstance, a(j, n) is registerCallback, a(Activity, permissions) is
 * logInWithReadPermissions: it starts an Intent with action "facebook.LOGIN" for a result under
 * REQUEST_CODE, the requested permissions in the String list extra "facebookPermissions". The
 * result comes back through j.onActivityResult:
 * - RESULT_OK with "facebookProfile", the profile as JSON text (the code reads id, first_name,
 *   last_name, email and picture.data.url), is a success; the granted permissions are the String
 *   list "facebookPermissions", or the requested ones when it is absent;
 * - an Intent with "facebookError" (a message) is an error;
 * - anything else is a cancel.
 */
public class J {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "facebookPermissions";
    public static final String EXTRA_PROFILE = "facebookProfile";
    public static final String EXTRA_ERROR = "facebookError";

    private static final J instance = new J();
    private ArrayList<String> requestedPermissions = new ArrayList<>();

    public static J a() {
        return instance;
    }

    public void a(j callbackManager, n<L> callback) {
        callbackManager.loginCallback = callback;
    }

    public void a(Activity activity, Collection<String> permissions) {
        requestedPermissions = new ArrayList<>(permissions);
        activity.startActivityForResult(new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, requestedPermissions), REQUEST_CODE);
    }

    public void finishLogin(int resultCode, Intent data, n<L> callback) {
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.a(new p(data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_PROFILE) == null) {
            callback.onCancel();
            return;
        }
        ArrayList<String> granted = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        try {
            b_2.current = new b_2(new HashSet<>(granted != null ? granted : requestedPermissions),
                    new JSONObject(data.getStringExtra(EXTRA_PROFILE)));
        } catch (JSONException e) {
            callback.a(new p(e.getMessage()));
            return;
        }
        callback.a(new L(b_2.current));
    }
}
