/*
 * Volley success callback that parses the reply as a JSON array and sets the invite screen's
 * binding name from the "name" field of the array's first object.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.InviteActivity;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Network success handler — reads the name from the response array
public class InviteRulesResponseListener implements Response.Listener<String> {

    // InviteActivity origin
    public final InviteActivity ia;

    public InviteRulesResponseListener(InviteActivity activity) {
        this.ia = activity;
    }

    @Override
    public void onResponse(String jsonArrayString) {
        try {
            // A response without "[" is ignored and the name stays unchanged.
            if (jsonArrayString.contains("[")) {
                JSONArray array = new JSONArray(jsonArrayString);
                // An empty array sets nothing.
                for (int i = 0; i < array.length(); i++) {

                    // Index 0 is read on every pass, so only the first object's name reaches the
                    // binding, however long the array is.
                    JSONObject object = array.optJSONObject(0);

                    // optString returns an empty string when "name" is missing, so the binding is
                    // then set to empty rather than left as it was.
                    InviteActivity.getBinding(ia).setName(object.optString("name"));

                }
            }
        } catch (JSONException e) {
            // Malformed JSON is logged and the name stays as before.
            e.printStackTrace();
        }
    }
}
