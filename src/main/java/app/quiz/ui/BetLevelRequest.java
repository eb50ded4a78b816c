/*
 * Volley string request for the bet-level list. Its form parameters are read from session
 * preferences through the stored activity's application context when Volley asks for them. Method,
 * URL and both listeners go straight to the superclass.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionPrefs;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class BetLevelRequest extends StringRequest {

    public final QuizBetLevelActivity activity;

    /**
     * The raw Response.Listener type accepts any listener; BetLevelResponseListener is written for
     * a String body.
     */
    public BetLevelRequest(QuizBetLevelActivity activity, int method, String betUrl, Response.Listener responseListener, Response.ErrorListener errorListener) {
        super(method, betUrl, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * The signed-in player's id, e-mail and country; the two sub-level parameters are constant.
     */
    @Override
    public Map<String, String> getParams() {
        // A new map is built on each call, so it holds the preference values as they are at that
        // moment.
        Map<String, String> params = new HashMap<>();
        params.put("username", SessionPrefs.getUserName(activity.getApplicationContext()));
        params.put("txtemail", SessionPrefs.getEmail(activity.getApplicationContext()));
        params.put("sublevelflag", "true");
        params.put("sublevelid", "1");
        params.put("user_country", SessionPrefs.getCountry(activity.getApplicationContext()));
        return params;
    }
}
