// Stand-in for Facebook's CallbackManager (com.facebook.CallbackManager) and its Factory: hands the login's activity result to the login callback.
package com.facebook;

import android.content.Intent;

import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

public class CallbackManager {
    // Set by LoginManager.registerCallback.
    public FacebookCallback<LoginResult> loginCallback;

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    // Takes every activity result; only the login's request code is acted on.
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginManager.REQUEST_CODE || loginCallback == null) return false;
        LoginManager.getInstance().finishLogin(resultCode, data, loginCallback);
        return true;
    }
}
