/*
 * Volley string request for the withdraw login. It keeps the typed password and builds the form
 * from the saved user id, email and country, plus a fixed login type of "app".
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the withdraw login form. User fields are read from session prefs when getParams() runs, not at
 * construction.
 */
public class WithDrawLoginRequest extends StringRequest {

    public final WithDrawActivity activity;
    /**
     * The password is the only form value fixed at construction; the other values come from the
     * session prefs.
     */
    public final String password;

    public WithDrawLoginRequest(WithDrawActivity activity, int method, String url,
                                Response.Listener listener, Response.ErrorListener errorListener, String password) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.password = password;
    }

    /**
     * Volley calls this to build the encoded body of POST and PUT requests, so the session values
     * are read at send time. For example, a country saved after construction is the one sent.
     */
    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SessionPrefs.getUserName(activity.getApplicationContext()));
        params.put("user_email", SessionPrefs.getEmail(activity.getApplicationContext()));
        params.put("user_country", SessionPrefs.getCountry(activity.getApplicationContext()));
        params.put("user_password", this.password);
        params.put("login_type", "app");
        return params;
    }
}
