/*
 * Volley listener for the withdraw login reply. It hides the progress bar once the JSON parses,
 * then either shows the server's message on failure, or saves the PIN status, closes the dialog,
 * opens the bank profile or the PIN setup, and shows the message.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WithdrawLoginResponse implements Response.Listener<String> {

    public final WithDrawActivity activity;
    public final ProgressBar progressBar;
    public final Dialog dialog;
    /**
     * Selects the next step on success: "ok", compared ignoring case, loads the bank profile, and
     * any other value opens the PIN setup with "1".
     */
    public final String action;

    public WithdrawLoginResponse(WithDrawActivity activity,
                                 ProgressBar progressBar,
                                 Dialog dialog,
                                 String action) {
        this.activity = activity;
        this.progressBar = progressBar;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onResponse(String response) {
        JSONObject jObject;
        try {
            jObject = new JSONObject(response);
            // The progress bar is hidden only after parsing succeeds, so a reply that is not a
            // JSON object leaves it visible and the dialog open.
            progressBar.setVisibility(View.GONE);
            // optInt gives 0 when "Success" is missing or not a number, so such a reply is handled
            // as a failure.
            if (jObject.optInt("Success") != 1) {
                QuizHelper.showToastBriefly(activity.getApplicationContext(), jObject.optString("message"));
            } else {
                // psw_status is saved before the dialog closes and the next screen opens, so both
                // see the new value.
                SessionPrefs.setCheckPin(activity.getApplicationContext(), jObject.optString("psw_status"));
                dialog.dismiss();
                if (action.equalsIgnoreCase("ok")) {
                    WithDrawActivity.loadBankProfile(activity);
                } else {
                    WithDrawActivity.openPinSetup(activity, "1");
                }
                QuizHelper.showToastBriefly(activity.getApplicationContext(), jObject.optString("message"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
