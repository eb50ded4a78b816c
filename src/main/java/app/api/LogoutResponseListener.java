package app.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.zentetec.quizgame.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

/**
 * On the server's answer to logout, shows its message; on success it signs out of Google, and once
 * that is done clears the stored account and opens sign-in as a new task.
 */
public final class LogoutResponseListener implements Response.Listener<String>, ResultCallback<Status> {
    public final ProgressDialog progressDialog;
    public final GoogleApiClient apiClient;
    public final Context context;

    public LogoutResponseListener(ProgressDialog progressDialog, GoogleApiClient apiClient, Context context) {
        this.progressDialog = progressDialog;
        this.apiClient = apiClient;
        this.context = context;
    }

    @Override
    public void onResponse(String str) {
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(str);
            QuizHelper.showToastBriefly(context, jsonObject.optString("message"));
            if (!jsonObject.optBoolean("error")) {
                Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sign-out result: whatever its status, the stored account goes and Back cannot return home.
     */
    @Override
    public void onResult(Status status) {
        SessionPrefs.clear(context);
        context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        ((Activity) context).finish();
    }
}
