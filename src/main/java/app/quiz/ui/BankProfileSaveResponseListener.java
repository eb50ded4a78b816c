/*
 * Volley success callback for the withdraw save. It closes the progress, parses the body as a JSON
 * object and toasts its "message" either way. Only a response without a true "error" flag leaves
 * input mode and reruns the maintenance check on WithDrawActivity.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

// Withdraw response listener — dismiss progress and show the server message
public class BankProfileSaveResponseListener implements Response.Listener<String> {

    // WithDrawActivity origin
    public final WithDrawActivity wa;

    public BankProfileSaveResponseListener(WithDrawActivity activity) {
        this.wa = activity;
    }

    @Override
    public void onResponse(String response) {
        // Progress closes before parsing, so it also closes when the body is not valid JSON.
        WithDrawActivity.dismissProgress(wa);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing "error" key reads as false, so such a response counts as success.
            if (!jsonObject.optBoolean("error")) {
                // On success input mode ends and then the maintenance check is called.
                WithDrawActivity.setInputMode(wa, false);
                // A missing "message" gives optString's empty string, so the toast is blank rather
                // than failing.
                QuizHelper.showToastBriefly(wa.getApplicationContext(), jsonObject.optString("message"));
                WithDrawActivity.checkMaintenance(wa);
            } else {
                QuizHelper.showToastBriefly(wa.getApplicationContext(), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
