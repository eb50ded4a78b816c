// Stand-in for Facebook's LoginManager (com.facebook.login.LoginManager): asks the host for the login and reports what comes back.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

/**
 * logInWithReadPermissions starts an Intent with action "facebook.LOGIN" for a result under
 * REQUEST_CODE, the requested permissions in the String list extra "facebookPermissions". The
 * result comes back through CallbackManager.onActivityResult:
 * - RESULT_OK with "facebookProfile", the profile as JSON text (the code reads id, first_name,
 *   last_name, email and picture.data.url), is a success; the granted permissions are the String
 *   list "facebookPermissions", or the requested ones when it is absent;
 * - an Intent with "facebookError" (a message) is an error;
 * - anything else is a cancel.
 */
public class LoginManager {
    public static final int REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "facebookPermissions";
    public static final String EXTRA_PROFILE = "facebookProfile";
    public static final String EXTRA_ERROR = "facebookError";

    private static final LoginManager instance = new LoginManager();
    private ArrayList<String> requestedPermissions = new ArrayList<>();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.loginCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // The permissions are not checked, unlike the SDK's LoginManager, which throws a
        // FacebookException when a publish permission is passed for read authorization.
        requestedPermissions = new ArrayList<>(permissions);
        activity.startActivityForResult(new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, requestedPermissions), REQUEST_CODE);
    }

    public void finishLogin(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (data != null && data.hasExtra(EXTRA_ERROR)) {
            callback.onError(new FacebookException(data.getStringExtra(EXTRA_ERROR)));
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra(EXTRA_PROFILE) == null) {
            callback.onCancel();
            return;
        }
        ArrayList<String> granted = data.getStringArrayListExtra(EXTRA_PERMISSIONS);
        try {
            AccessToken.current = new AccessToken(new HashSet<>(granted != null ? granted : requestedPermissions),
                    new JSONObject(data.getStringExtra(EXTRA_PROFILE)));
        } catch (JSONException e) {
            callback.onError(new FacebookException(e.getMessage()));
            return;
        }
        callback.onSuccess(new LoginResult(AccessToken.current));
    }
}
