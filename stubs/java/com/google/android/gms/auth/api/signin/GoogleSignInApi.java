// Stand-in for Google Sign-In's GoogleSignInApi (Auth.GOOGLE_SIGN_IN_API's calls, reached as Auth.GoogleSignInApi): the sign-in screen is the host's.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/**
 * The app starts the Intent of getSignInIntent for a result; the host answers with an Intent
 * holding the account in these String extras: "googleId", "googleDisplayName", "googleEmail" and
 * "googlePhotoUrl" (the last three may be absent). An answer without "googleId" (or none at all)
 * is a failed sign-in.
 */
public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "google.SIGN_IN";
    public static final String EXTRA_ID = "googleId";
    public static final String EXTRA_DISPLAY_NAME = "googleDisplayName";
    public static final String EXTRA_EMAIL = "googleEmail";
    public static final String EXTRA_PHOTO_URL = "googlePhotoUrl";
    // Tells the host whether the options asked for the email.
    public static final String EXTRA_REQUEST_EMAIL = "googleRequestEmail";

    // The account of the last successful sign-in, until sign-out.
    public GoogleSignInAccount signedInAccount;

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_REQUEST_EMAIL, client.options != null && client.options.requestEmail);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) return new GoogleSignInResult(null);
        String photoUrl = data.getStringExtra(EXTRA_PHOTO_URL);
        signedInAccount = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_DISPLAY_NAME),
                data.getStringExtra(EXTRA_EMAIL), photoUrl == null ? null : Uri.parse(photoUrl));
        return new GoogleSignInResult(signedInAccount);
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        signedInAccount = null;
        return new PendingResult<>(new Status(0));
    }
}
