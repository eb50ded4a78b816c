/*
 * Volley error listener that discards every request failure without logging or retrying.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
