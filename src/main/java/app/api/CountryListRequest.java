package app.api;

import java.util.HashMap;
import java.util.Map;

public class CountryListRequest extends d.b.b.a.m {
    public final LoginResponseListener parent;

    public CountryListRequest(LoginResponseListener parent, int method, String url,
            d.b.b.s.b_2 responseListener,
            d.b.b.s.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.parent = parent;
    }

    /**
     * Parameters are built when this runs: a fixed product_id of "0" and the stored user name as
     * user_id.
     */
    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("product_id", "0");
        params.put("user_id", SessionPrefs.getUserName(parent.context));
        return params;
    }
}
