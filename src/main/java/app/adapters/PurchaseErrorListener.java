/*
 * Handles a failed lifeline purchase request. It hides the progress dialog, logs the Volley error
 * message through QuizHelper, and makes the buy button enabled and fully opaque again.
 */
package app.adapters;

import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.api.QuizHelper;

public class PurchaseErrorListener implements Response.ErrorListener {
    public final LifeLineStoreAdapter owner;
    public final TextView button;

    public PurchaseErrorListener(LifeLineStoreAdapter owner, TextView view) {
        this.owner = owner;
        this.button = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LifeLineStoreAdapter.hideProgress(this.owner);
        QuizHelper.logRealCash("Ss@ Error: " + error.getMessage());
        button.setEnabled(true);
        button.setAlpha(1F);
    }
}
