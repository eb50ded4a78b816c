/*
 * Volley string request that sends the user's name and email, together with the stored country and
 * FCM token, as form parameters.
 */
package app.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class UserTotalCoinRequest extends StringRequest {
    public final String username;
    public final String email;
    public final Context context;

    public UserTotalCoinRequest(int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String username, String email, Context context) {
        super(method, url, listener, errorListener);
        this.username = username;
        this.email = email;
        this.context = context;
    }

    @Override
    public Map<String, String> getParams() {
        // Volley calls this when it builds a POST or PUT body, so country and token are read from
        // SessionPrefs at send time, not at construction; the email goes under the key txtemail.
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("txtemail", email);
        params.put("user_country", SessionPrefs.getCountry(context));
        params.put("device_id", SessionPrefs.getFcmToken(context));

        return params;
    }
}
