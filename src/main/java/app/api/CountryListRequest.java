/*
 * Builds the POST body for the country-list request from a fixed product id and the user id that
 * the login response stored in session prefs.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class CountryListRequest extends StringRequest {
    public final LoginResponseListener parent;

    public CountryListRequest(LoginResponseListener parent, int method, String url,
            Response.Listener responseListener,
            Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.parent = parent;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", "0");
        // Read when Volley asks for params, so it holds the value that LoginResponseListener saved
        // before it queued this request.
        params.put("user_id", SessionPrefs.getUserName(parent.context));
        return params;
    }
}
