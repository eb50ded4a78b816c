/*
 * Parses the server's JSON array of languages into LanguageItem objects and appends them to the
 * activity's language list. When the list is non-empty, it sets a LanguageAdapter on the list
 * view.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LanguageActivity;

import app.adapters.LanguageAdapter;
import app.model.LanguageItem;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Network success handler — parses language list and sets the list adapter
public class LanguageResponseListener implements Response.Listener<String> {

    // LanguageActivity origin
    public final LanguageActivity activity;

    public LanguageResponseListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String jsonArrayString) {

        try {

            JSONArray arr = new JSONArray(jsonArrayString);

            // Loaded is set as soon as the string parses as an array, even an empty one; a
            // JSONException from bad input skips it.
            activity.binding.setLoaded(true);
            for (int i = 0; i < arr.length(); i++) {

                JSONObject obj = arr.optJSONObject(i);

                // optString yields an empty string for a missing key, and items are appended to
                // whatever the list already holds.
                LanguageActivity.getLanguages(activity).add(new LanguageItem(obj.optString("id"), obj.optString("country_flag"), obj.optString("name")));

            }

            // With no items, no adapter is set and the list view keeps its previous state.
            if (LanguageActivity.getLanguages(activity).size() > 0) {

                LanguageAdapter adapter = new LanguageAdapter(activity, LanguageActivity.getLanguages(activity));
                activity.binding.languageList.setAdapter(adapter);


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
