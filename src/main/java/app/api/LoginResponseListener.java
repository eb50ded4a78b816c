/*
 * Handles the login server reply. On success it stores each user field in session prefs, then
 * either asks for a country when the terms value is "0" or opens the home screen. On error it
 * signs out of Google and shows the server message. The country branch starts a second request
 * whose listeners keep this object as parent and reach the context through it. The context must be
 * an Activity, because it is cast to one to finish it.
 */
package app.api;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

public final class LoginResponseListener implements Response.Listener<String> {
    public final ProgressDialog progressDialog;
    public final Context context;
    public final GoogleApiClient apiClient;

    public LoginResponseListener(ProgressDialog progressDialog, Context context,
            GoogleApiClient apiClient) {
        this.progressDialog = progressDialog;
        this.context = context;
        this.apiClient = apiClient;
    }

    @Override
    public void onResponse(String str) {

        // The progress dialog closes before parsing, so it goes away even when the body is not
        // valid JSON.
        progressDialog.dismiss();
        progressDialog.hide();
        try {
            JSONObject jsonObject = new JSONObject(str);
            // A missing error key reads as false, so a reply without it takes the success path.
            boolean error = jsonObject.optBoolean("error");
            if (!error) {

                QuizHelper.showToastBriefly(context, jsonObject.optString("message"));
                // The user field is parsed again as a separate JSON string. If it is absent,
                // parsing the empty string throws, and the catch skips all storing and routing.
                JSONObject userData = new JSONObject(jsonObject.optString("user"));
                SessionPrefs.setUserName(context, userData.optString("userid"));
                SessionPrefs.setEmail(context, userData.optString("emailid"));
                SessionPrefs.setName(context, userData.optString("username"));
                SessionPrefs.setEmieDup(context, userData.optString("logincount"));
                SessionPrefs.setTerm(context, userData.optString("termconditioncheck"));
                SessionPrefs.setCountry(context, userData.optString("country"));
                SessionPrefs.setLanguage(context, userData.optString("language_id"));
                SessionPrefs.setGender(context, userData.optString("gender"));
                SessionPrefs.setDob(context, userData.optString("dob"));
                SessionPrefs.setReferCode(context, userData.optString("refercode"));
                SessionPrefs.setToken(context, userData.optString("token"));
                SessionPrefs.setEmailStatus(context, userData.optString("emailstatus"));


                // Only the string "0" leads to the country prompt. Any other value goes straight
                // to the home screen.
                if (SessionPrefs.getTerm(context).equals("0")) {
                    final ArrayList countries = new ArrayList<>();
                    RequestQueue requestQueue = Volley.newRequestQueue(context);
                    Request<String> postRequest = new CountryListRequest(this,
                            1,
                            "https://api.example/API_MONEY_QUIZ/get_country.php",
                            new CountryListResponseListener(this, countries),

                            new CountryListErrorListener(this)
                    );
                    // Caching is off and the queue cache is cleared, so the country list is
                    // fetched fresh each time.
                    postRequest.setShouldCache(false);
                    requestQueue.add(postRequest);
                    requestQueue.getCache().clear();


                } else {
                    ActivityOptions options = ActivityOptions
                            .makeCustomAnimation(context, R.anim.from_middle, R.anim.to_middle);
                    // CLEAR_TASK together with NEW_TASK starts the home screen as the only
                    // activity in a new task, so back does not return to login.
                    Intent i = new Intent(context, HomeActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i, options.toBundle());
                    ((Activity) context).finish();
                }

            } else {
                Auth.GoogleSignInApi.signOut(apiClient).setResultCallback(new SignOutResultCallback(this));
                progressDialog.dismiss();
                progressDialog.hide();
                QuizHelper.showToastBriefly(context, jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
