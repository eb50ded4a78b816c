/*
 * Receives the server reply to a coin conversion. A reply whose error flag is false updates the
 * stored coin, lifeline, spin and rupee values, clears both fields, refreshes the history and
 * shows the message; otherwise only the message is shown. When the stream completes or fails, the
 * progress is dismissed and the submit button is enabled again.
 */
package app.quiz.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.ConvertActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import org.json.JSONObject;
import rx.Observer;

public class ConvertResponseListener implements Observer<JSONObject> {
    public final ConvertActivity convertActivity;
    public final TextView submitButton;

    public ConvertResponseListener(ConvertActivity convertActivity2, TextView textView) {
        this.convertActivity = convertActivity2;
        this.submitButton = textView;
    }

    @Override
    public void onNext(JSONObject jSONObject) {
        // optBoolean gives false when "error" is missing, so a reply without the flag counts as
        // success.
        if (!jSONObject.optBoolean("error")) {
            SessionPrefs.setCoin(this.convertActivity.getApplicationContext(), jSONObject.optString("user_coin"));
            SessionPrefs.setPurchaseLifeline(this.convertActivity.getApplicationContext(), jSONObject.optString("user_life_line"));
            SessionPrefs.setSpin(this.convertActivity.getApplicationContext(), jSONObject.optString("spin"));
            SessionPrefs.setRupee(this.convertActivity.getApplicationContext(), jSONObject.optString("user_rs"));
            ConvertActivity.getEarningText(this.convertActivity).setText("");
            ConvertActivity.getCoinInput(this.convertActivity).setText("");
            ConvertActivity.refreshHistory(this.convertActivity);
            QuizHelper.showToastBriefly(this.convertActivity.getApplicationContext(), jSONObject.optString("message"));
        } else {
            QuizHelper.showToastBriefly(this.convertActivity.getApplicationContext(), jSONObject.optString("message"));
        }
    }

    @Override
    public void onError(Throwable th) {
        // On an error no message is shown; the screen only leaves its busy state.
        ConvertActivity.dismissProgress(this.convertActivity);
        this.submitButton.setEnabled(true);
    }

    @Override
    public void onCompleted() {
        ConvertActivity.dismissProgress(this.convertActivity);
        this.submitButton.setEnabled(true);
    }
}
