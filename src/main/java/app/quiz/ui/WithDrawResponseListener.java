/*
 * Handles the withdraw server reply. After the progress dialog is hidden, a JSON object whose
 * error flag is false updates the stored coins, rupees, lifelines and spins. It then shows the new
 * rupee balance, reloads history, clears the amount input and toasts the message. Otherwise the
 * message is toasted and the submit view is re-enabled.
 */
package app.quiz.ui;

import android.widget.TextView;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import com.android.volley.Response;
import com.zentetec.quizgame.activity.WithDrawActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WithDrawResponseListener implements Response.Listener<String> {
    public final WithDrawActivity activity;
    public final TextView view;

    public WithDrawResponseListener(WithDrawActivity activity, TextView view) {
        this.activity = activity; this.view = view;
    }

    @Override
    public void onResponse(String response) {
        // The dialog is hidden first, so it closes whatever the reply holds.
        WithDrawActivity.hideProgressDialog(activity);
        try {
            JSONObject userObject = new JSONObject(response);
            // optBoolean gives false when "error" is missing, so such a reply takes the success
            // path.
            if (!userObject.optBoolean("error")) {
                SessionPrefs.setCoin(activity.getApplicationContext(), userObject.optString("user_coin"));
                SessionPrefs.setRupee(activity.getApplicationContext(), userObject.optString("user_rs"));
                SessionPrefs.setPurchaseLifeline(activity.getApplicationContext(), userObject.optString("user_life_line"));
                SessionPrefs.setSpin(activity.getApplicationContext(), userObject.optString("spin"));
                WithDrawActivity.getCurrentBalance(activity).setText(userObject.optString("user_rs"));
                WithDrawActivity.loadWithdrawHistory(activity);

                // The submit view is not re-enabled on this path.
                WithDrawActivity.getWithdrawInput(activity).setText("");
                QuizHelper.showToastBriefly(activity.getApplicationContext(), userObject.optString("message"));
            } else {
                // Re-enabled on a server-reported error, and after a JSONException, so the user can
                // retry.
                view.setEnabled(true);
                QuizHelper.showToastBriefly(activity.getApplicationContext(), userObject.optString("message"));
            }
        } catch (JSONException ex) { ex.printStackTrace(); view.setEnabled(true); }
    }
}
