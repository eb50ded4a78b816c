package app.quiz.ui;

import android.content.pm.ActivityInfo;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import rx.Observer;

import org.json.JSONArray;
import org.json.JSONObject;

// Callback for the withdraw feature-flag check
public class WithDrawFlagListener implements Observer<JSONArray> {

    // WithDrawActivity origin
    public final WithDrawActivity activity;

    public WithDrawFlagListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    // Parses the maintenance flag and routes
    @Override
    public void onNext(JSONArray jsonArray) {
        // Only the first element is read; an empty array counts as a missing flag.
        JSONObject jsonObject = jsonArray.optJSONObject(0);
        switch (jsonObject == null ? "" : jsonObject.optString("flag_text")) {
            case "withdraw":
            case "both":
                // "withdraw" and "both" lock portrait orientation, then show the maintenance
                // dialog with the server's time and message.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                WithDrawActivity.showMaintenanceDialog(activity, jsonArray.optJSONObject(0).optString("time"), jsonArray.optJSONObject(0).optString("message"));
                break;
            case "ok":
            // "ok", a missing flag and any unknown flag all go to the pin check.
            default:
                try {
                    // A stored value of "1" opens the PIN dialog in mode "1", any other non-empty value
                    // selects "0", and an empty one asks the server whether a PIN is set.
                    if (SessionPrefs.getCheckPin(activity.getApplicationContext()).length() > 0) {
                        switch (SessionPrefs.getCheckPin(activity.getApplicationContext())) {
                            case "1":
                                WithDrawActivity.showSetPinDialog(this.activity, "1");
                                break;
                            default:
                                WithDrawActivity.showSetPinDialog(this.activity, "0");
                                break;
                        }
                    } else {
                        WithDrawActivity.checkPassword(activity);
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    WithDrawActivity.loadBankProfile(activity);
                }
                break;
        }
    }

    // Logs the error
    @Override
    public void onError(Throwable throwable) {
        // Errors are only logged; the progress is closed in onCompleted().
        QuizHelper.logRealCash("wResopionse Error: " + throwable.toString());
    }

    // Dismisses the progress on completion
    @Override
    public void onCompleted() {
        WithDrawActivity.dismissProgress(activity);
    }
}
