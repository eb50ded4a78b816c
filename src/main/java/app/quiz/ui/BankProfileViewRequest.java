/*
 * Volley string request whose only override is getParams. It sends the session's user name, e-mail
 * and country, read through the activity's application context. The response and error listeners
 * are passed straight to StringRequest.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Request that sends the user's name, e-mail and country as parameters.
 */
public class BankProfileViewRequest extends StringRequest {

    /**
     * Used only to reach the application context for SessionPrefs.
     */
    private final WithDrawActivity activity;

    /**
     * Initializes a new BankProfileViewRequest instance with network operation parameters
     * @param activity Reference to the WithdrawActivity for context access
     * @param method HTTP method
     * @param url API endpoint
     * @param listener Callback for successful network response
     * @param errorListener Callback for network operation errors
     */
    public BankProfileViewRequest(WithDrawActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        // Volley sends getParams as a form body only for methods that carry one, such as POST.
        // With GET these parameters are not sent.
        super(method, url, listener, errorListener);

        this.activity = activity;
    }


    /**
     * Constructs the request parameters from the session preferences
     * @return Map containing username, txtemail and user_country
     */
    @Override
    public Map<String, String> getParams() {
        // A fresh map is built on each call, so the current preferences are read every time.
        Map<String, String> map = new HashMap<>();
        // The keys "username", "txtemail" and "user_country" are the parameter names sent. A null
        // preference goes into the map as null.
        map.put("username", SessionPrefs.getUserName(activity.getApplicationContext()));
        map.put("txtemail", SessionPrefs.getEmail(activity.getApplicationContext()));
        map.put("user_country", SessionPrefs.getCountry(activity.getApplicationContext()));
        return map;
    }
}
