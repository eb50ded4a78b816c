package app.api;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Stores the user's coin and money totals from an answer without an error flag.
 */
public final class CoinResponseListener implements Response.Listener<String> {
    public final Context context;

    public CoinResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            if (!jsonObject.optBoolean("error")) {
                SessionPrefs.setCoin(context, jsonObject.optString("user_coin"));
                SessionPrefs.setRupee(context, jsonObject.optString("user_rs"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
