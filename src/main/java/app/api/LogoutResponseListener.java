package app.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.zentetec.quizgame.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * On a logout the server accepts: signs out of Google, forgets the stored account (so the sign-in
 * screen no longer skips to home) and opens the sign-in screen on an empty back stack. Otherwise
 * only the server message shows.
 */
public final class LogoutResponseListener implements Response.Listener<String> {
    public final ProgressDialog progressDialog;
    public final d.h.b.a.d.a.f_2 apiClient;
    public final Context context;

    public LogoutResponseListener(ProgressDialog progressDialog, d.h.b.a.d.a.f_2 apiClient, Context context) {
        this.progressDialog = progressDialog;
        this.apiClient = apiClient;
        this.context = context;
    }

    @Override
    public void onResponse(String str) {
        progressDialog.dismiss();
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (jsonObject.optBoolean("error")) {
                QuizHelper.showToastBriefly(context, jsonObject.optString("message"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        d.h.b.a.b.a.a_2.j.c(apiClient);
        SessionPrefs.setEmail(context, "");
        SessionPrefs.setUserName(context, "");
        context.startActivity(new Intent(context, LoginActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
        ((Activity) context).finish();
    }
}
