package app.api;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Tells the server that the user is now playing (status "1") or has left (status "0") a game of
 * the given type.
 */
public final class GameEntryRequest extends StringRequest {
    public final String userId;
    public final String status;
    public final String type;
    public final String country;

    public GameEntryRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
            String userId, String status, String type, String country) {
        super(method, url, listener, errorListener);
        this.userId = userId;
        this.status = status;
        this.type = type;
        this.country = country;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("status", status);
        params.put("type", type);
        params.put("user_country", country);
        return params;
    }
}
