/*
 * Handles the server reply to a lifeline purchase. It hides the progress dialog, parses the reply
 * as JSON and shows its message. On success it also saves the returned lifeline, coin, spin and
 * rupee values into SessionPrefs and reopens the store one second later through OpenStoreRunnable.
 */
package app.adapters;

import android.os.Handler;
import android.widget.TextView;

import com.android.volley.Response;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseResponseListener implements Response.Listener<String> {
    public final LifeLineStoreAdapter owner;
    public final TextView button;

    public PurchaseResponseListener(LifeLineStoreAdapter lifeLineStoreAdapter, TextView tvOna) {
        this.owner = lifeLineStoreAdapter;
        this.button = tvOna;
    }

    @Override
    public void onResponse(String response) {
        LifeLineStoreAdapter.hideProgress(this.owner);
        try {
            // If the reply is not JSON, the exception is printed and the button stays disabled,
            // because re-enabling only happens after parsing succeeds.
            JSONObject jsonObject = new JSONObject(response);
            button.setEnabled(true);
            button.setAlpha(1F);
            // optBoolean returns false when "error" is missing, so such a reply takes the success
            // path, and any missing string is stored as empty text.
            if (jsonObject.optBoolean("error")) {
                QuizHelper.showToastBriefly(LifeLineStoreAdapter.getContext(this.owner), jsonObject.optString("message"));
            } else {
                QuizHelper.showToastBriefly(LifeLineStoreAdapter.getContext(this.owner), jsonObject.optString("message"));
                SessionPrefs.setQueLifeLine(LifeLineStoreAdapter.getContext(this.owner), jsonObject.optString("user_life_line"));
                SessionPrefs.setCoin(LifeLineStoreAdapter.getContext(this.owner), jsonObject.optString("user_coin"));
                SessionPrefs.setSpin(LifeLineStoreAdapter.getContext(this.owner), jsonObject.optString("spin"));
                SessionPrefs.setRupee(LifeLineStoreAdapter.getContext(this.owner), jsonObject.optString("user_rs"));
                (new Handler()).postDelayed(new OpenStoreRunnable(this), 1000L);
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

    }
}
