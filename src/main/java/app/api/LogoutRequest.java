package app.api;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Logout request with the user id, the logout time and the user's coins.
 */
public final class LogoutRequest extends StringRequest {
    public final String userId;
    public final String logoutTime;
    public final String coin;

    public LogoutRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
            String userId, String logoutTime, String coin) {
        super(method, url, listener, errorListener);
        this.userId = userId;
        this.logoutTime = logoutTime;
        this.coin = coin;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("logouttime", logoutTime);
        params.put("user_coin", coin);
        return params;
    }
}
