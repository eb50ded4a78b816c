/*
 * Volley listener for the lifeline store. It parses the response text as a JSON array, appends a
 * LifeLineItem per element to the activity's item list and, when that list is not empty, shows it
 * through a LifeLineStoreAdapter.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LifeLineStoreActivity;

import com.android.volley.Response;
import app.model.LifeLineItem;
import app.adapters.LifeLineStoreAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LifeLineListResponse implements Response.Listener<String> {

    public final LifeLineStoreActivity activity;

    public LifeLineListResponse(LifeLineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        JSONArray jArray;
        JSONObject jObject;
        try {
            jArray = new JSONArray(response);
            for (int index = 0; index < jArray.length(); index++) {
                jObject = jArray.optJSONObject(index);
                // optInt gives 0 and optString gives an empty string for missing keys, so
                // incomplete elements still become items.
                LifeLineItem item = new LifeLineItem(jObject.optInt("id"),
                        jObject.optString("totalheart"),
                        jObject.optString("totalcoin"));
                LifeLineStoreActivity.getItems(activity).add(item);
            }
            // The size check covers items added by earlier responses too, since the list is not
            // cleared here. If it is empty, the visibility stays unchanged.
            if (LifeLineStoreActivity.getItems(activity).size() > 0) {
                activity.binding.setItemsVisible(true);
                LifeLineStoreAdapter adapter =
                        new LifeLineStoreAdapter(activity, LifeLineStoreActivity.getItems(activity));
                activity.binding.itemList.setAdapter(adapter);
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
