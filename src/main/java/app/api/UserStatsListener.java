/*
 * Volley listener that copies four totals, named totallifeline, totalcoin, totalearn and spin,
 * from the first object of a JSON array reply into SessionPrefs.
 */
package app.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.Response;

public final class UserStatsListener implements Response.Listener<String> {

    public final Context context;

    public UserStatsListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A reply that is not an array throws JSONException, and an empty array makes
            // optJSONObject(0) null so the first setter throws NullPointerException; both are
            // caught and logged, and no value is stored.
            JSONArray data = new JSONArray(response);

            SessionPrefs.setPurchaseLifeline(context, data.optJSONObject(0).optString("totallifeline"));
            SessionPrefs.setCoin(context, data.optJSONObject(0).optString("totalcoin"));
            SessionPrefs.setRupee(context, data.optJSONObject(0).optString("totalearn"));
            SessionPrefs.setSpin(context, data.optJSONObject(0).optString("spin"));

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
