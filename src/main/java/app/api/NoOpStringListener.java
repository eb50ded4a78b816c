package app.api;

import com.android.volley.Response;

/**
 * Volley listener that drops the answer, for requests whose response the app does not use.
 */
public final class NoOpStringListener implements Response.Listener<String> {

    @Override
    public void onResponse(String response) {

    }
}
