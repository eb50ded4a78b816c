package app.api;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Tells the server that the user leaves: the user id, the time of logout and the coins held then.
 */
public final class LogoutRequest extends StringRequest {
    public final String userId;
    public final String updatedDate;
    public final String coin;

    public LogoutRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String userId, String updatedDate, String coin) {
        super(method, url, listener, errorListener);
        this.userId = userId;
        this.updatedDate = updatedDate;
        this.coin = coin;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("logout_date", updatedDate);
        params.put("user_coin", coin);
        return params;
    }
}
