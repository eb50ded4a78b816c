package app.api;

import com.android.volley.Response;

/**
 * Volley listener that drops the answer: the presence post needs nothing back.
 */
public final class SilentStringListener implements Response.Listener<String> {

    @Override
    public void onResponse(String response) {
    }
}
