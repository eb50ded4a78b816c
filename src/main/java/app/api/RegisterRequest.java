/*
 * Carries the sign-up fields for a POST to the URL the caller passes and maps them to the server's
 * form keys.
 */
package app.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Most parameters are fixed at construction. The SessionPrefs values are read when getParams() runs, so
 * they reflect the prefs at send time.
 */
public final class RegisterRequest extends StringRequest {
    public final String name;
    public final String email;
    public final String social;
    public final String imei;
    public final Context context;
    public final String loginTime;
    public final String country;
    public final String file;

    public RegisterRequest(int method, String url,
            Response.Listener responseListener,
            Response.ErrorListener errorListener, String name, String email, String social, String imei,
            Context context, String loginTime, String country, String file) {
        super(method, url, responseListener, errorListener);
        this.name = name;
        this.email = email;
        this.social = social;
        this.imei = imei;
        this.context = context;
        this.loginTime = loginTime;
        this.country = country;
        this.file = file;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("txtname", name);
        params.put("txtemail", email);
        params.put("txtsocial", social);
        // The same imei value is sent twice, under imieno and under android_device_id.
        params.put("imieno", imei);
        params.put("emisino", SessionPrefs.getParentId(context));
        // The longitude pref is sent under realse_version and the latitude pref under modealno, so
        // renaming either side changes what the server receives.
        params.put("realse_version", SessionPrefs.getLongitude(context));
        params.put("modealno", SessionPrefs.getLatitude(context));
        params.put("logintime", loginTime);
        // The refer code is sent empty at registration. ProfileUpdateRequest can send one
        // afterwards.
        params.put("txtrefercode", "");
        params.put("android_device_id", imei);
        // Fixed source marker sent with every registration.
        params.put("enter", "app");
        params.put("txtcountry", this.country);
        params.put("txtfile", this.file);
        params.put("txttoken", SessionPrefs.getKeyToken(context));
        return params;
    }
}
