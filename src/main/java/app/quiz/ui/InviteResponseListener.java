/*
 * Fills the invite screen's referral history from a server reply. A reply containing "[" is parsed
 * as a JSON array, and each element becomes a LevelItem. An adapter is attached if the list then
 * holds any items. Any other reply shows the no-history string.
 */
package app.quiz.ui;

import com.android.volley.Response;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.InviteActivity;

import app.adapters.InviteAdapter;
import app.model.LevelItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteResponseListener implements Response.Listener<String> {

    public final InviteActivity activity;
    public InviteResponseListener(InviteActivity activity) { this.activity = activity; }

    @Override
    public void onResponse(String response) {
        try {
            if (response.contains("[")) {
                // A malformed array throws here, before any item is added, and the exception is
                // logged.
                JSONArray referralsArray = new JSONArray(response);
                for (int i = 0; i < referralsArray.length(); i++) {
                    JSONObject itemObject = referralsArray.optJSONObject(i);
                    // optString yields "" for a missing key. Items are appended without clearing
                    // first, so a second reply adds to the earlier entries.
                    InviteActivity.getReferrals(activity).add(new LevelItem(itemObject.optString("id"), itemObject.optString("name"), itemObject.optString("status"), itemObject.optString("imageurl"), itemObject.optString("coin")));
                }

                // For a reply of "[]" with an empty list, no item is added, and neither the
                // adapter nor the status text changes.
                if (InviteActivity.getReferrals(activity).size() > 0) {
                    InviteActivity.getBinding(activity).setHasHistory(true);
                    InviteAdapter adapter = new InviteAdapter(activity, InviteActivity.getReferrals(activity));
                    InviteActivity.getBinding(activity).rvHistory.setAdapter(adapter);
                }
            } else {
                InviteActivity.getBinding(activity).tvStatus.setText(activity.getResources().getString(R.string.no_history_found));
            }

        } catch (JSONException ex) { ex.printStackTrace(); }
    }
}
