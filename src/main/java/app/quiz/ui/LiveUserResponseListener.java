/*
 * Volley success callback that reads the reply's first object and either lets the bet screen load
 * its questions or shows the maintenance dialog. Loading is dismissed here only on the maintenance
 * path.
 */
package app.quiz.ui;

import com.android.volley.Response;
import com.zentetec.quizgame.activity.BetQuestionActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the bet maintenance check, [{flag_text, time, message, live_user}]: the live-user count
 * is shown; "ok" loads the questions, any other flag shows the maintenance dialog for time ms. An
 * answer that does not parse loads the questions, as an error does.
 */
public class LiveUserResponseListener implements Response.Listener<String> {
    public final BetQuestionActivity activity;
    public final String source;

    public LiveUserResponseListener(BetQuestionActivity activity, String source) {
        this.activity = activity;
        this.source = source;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject status = new JSONArray(response).getJSONObject(0);
            // The count is set before the flag is checked, so it is shown even when maintenance
            // follows.
            activity.binding_.tvLiveUser.setText(status.optString("live_user"));
            // The match ignores case, so "OK" also passes. A missing flag gives an empty string
            // and leads to the maintenance dialog.
            if (!status.optString("flag_text").equalsIgnoreCase("ok")) {
                BetQuestionActivity.dismissLoading(activity);
                activity.showMaintenanceDialog(status.optString("time"), status.optString("message"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached both after an "ok" flag and after a JSON error, since only the maintenance
        // branch returns early.
        BetQuestionActivity.loadQuestions(activity);
    }
}
