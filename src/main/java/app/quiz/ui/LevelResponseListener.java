/*
 * Turns the level reply, a top-level JSON array, into LevelItem rows appended to the activity's
 * item list. It then shows them through the activity's inner LevelAdapter or, when the list is
 * empty, a try-again text. Malformed JSON only prints a stack trace and leaves the screen as it
 * was.
 */
package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LevelActivity;

import app.model.LevelItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Parses fetched level rows and builds the level list UI.
 */
public class LevelResponseListener implements Response.Listener<String> {
    public final LevelActivity activity;

    /**
     * Creates a listener bound to a level activity.
     *
     * @param activity owning screen
     */
    public LevelResponseListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray list = new JSONArray(response);
            for (int index = 0; index < list.length(); index++) {
                JSONObject current = list.optJSONObject(index);
                // Each row's thirteen fields are passed in the LevelItem constructor's order; a
                // missing key becomes an empty string through optString.
                LevelActivity.getItems(activity).add(new LevelItem(
                        current.optString("sublevel_id"),
                        current.optString("level_name"),
                        current.optString("lifeline"),
                        current.optString("question_name"),
                        current.optString("question_coin"),
                        current.optString("earn_rs"),
                        current.optString("earn_dollar"),
                        current.optString("break_count"),
                        current.optString("ads_count"),
                        current.optString("seconds"),
                        current.optString("break_status"),
                        current.optString("participate_coin"),
                        current.optString("question_count")
                ));
            }
            // The size check covers every item in the list, including any that were added before
            // this reply.
            if (LevelActivity.getItems(activity).size() > 0) {
                LevelActivity.getBinding(activity).setLoading(true);
                // LevelAdapter is an inner class of LevelActivity, so it is created through the
                // activity instance.
                LevelActivity.LevelAdapter adapter = activity.new LevelAdapter(activity, LevelActivity.getItems(activity));
                LevelActivity.getBinding(activity).recyclerView.setAdapter(adapter);
            } else {
                // An empty array ends up here and shows the try-again text in the detail view.
                LevelActivity.getBinding(activity).tvDetail.setText(activity.getString(R.string.try_again));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
