/*
 * Volley listener that parses the PIN-status reply. On success it stores psw_status in
 * SessionPrefs and then opens the PIN dialog with the same value, so both see one status.
 */
package app.quiz.ui;

import com.android.volley.Response;
import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply of profile_password_check.php: psw_status "1" means a PIN is set. It is stored, and the
 * PIN dialog opens in that mode: asking for the PIN, or for a new one.
 */
public class WithDrawPswResponseListener implements Response.Listener<String> {
    public final WithDrawActivity activity;

    public WithDrawPswResponseListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when Success is missing or not a number. That falls to the else
            // branch, which toasts the server's message (empty if absent).
            if (jsonObject.optInt("Success") == 1) {
                SessionPrefs.setCheckPin(activity.getApplicationContext(), jsonObject.optString("psw_status"));
                WithDrawActivity.showSetPinDialog(activity, jsonObject.optString("psw_status"));
            } else {
                QuizHelper.showToastBriefly(activity.getApplicationContext(), jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON is only logged: no dialog and no toast appear.
            e.printStackTrace();
        }
    }
}
