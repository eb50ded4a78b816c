/*
 * Volley success callback that turns the JSON array reply into LeaderBoardItem rows in the
 * activity's items list, then attaches a new LeaderBoardAdapter built over that list.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LeaderBoardActivity;

import app.adapters.LeaderBoardAdapter;
import app.model.LeaderBoardItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Network success handler — parses the ranked rows and sets the list adapter
public class LeaderBoardResponseListener implements Response.Listener<String> {

    public final LeaderBoardActivity activity;

    public LeaderBoardResponseListener(LeaderBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String jsonArrayString) {
        try {
            // Rows come in rank order and are shown in that order.
            JSONArray arr = new JSONArray(jsonArrayString);
            // Loading is set to true only after the array parses; a malformed reply skips this
            // line.
            activity.binding.setLoading(true);
            for (int i = 0; i < arr.length(); i++) {
                // optString returns an empty string for any missing key, so a row without a photo
                // or country still appears.
                JSONObject obj = arr.optJSONObject(i);
                // Rows are appended to activity.items, which is not cleared here.
                activity.items.add(new LeaderBoardItem(obj.optString("name"), obj.optString("photo"), obj.optString("rank"), obj.optString("country"), obj.optString("amount")));
            }
            activity.binding.recyclerView.setAdapter(new LeaderBoardAdapter(activity, activity.items));
        } catch (JSONException e) {
            // On a JSON error no adapter is set, and the list keeps whatever it showed before.
            e.printStackTrace();
        }
    }
}
