package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import d.b.b.a.m;
import d.b.b.s.a_2;
import d.b.b.s.b_2;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the withdraw login form. User fields are read from session prefs when m() runs, not at
 * construction.
 */
public class WithDrawLoginRequest extends m {

    public final WithDrawActivity activity;
    public final String password;

    public WithDrawLoginRequest(WithDrawActivity activity, int method, String url,
                                b_2 listener, a_2 errorListener, String password) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.password = password;
    }

    /**
     * Builds a new map on every call, and login_type is always "app".
     */
    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SessionPrefs.getUserName(activity.getApplicationContext()));
        params.put("user_email", SessionPrefs.getEmail(activity.getApplicationContext()));
        params.put("user_country", SessionPrefs.getCountry(activity.getApplicationContext()));
        params.put("user_password", this.password);
        params.put("login_type", "app");
        return params;
    }
}
