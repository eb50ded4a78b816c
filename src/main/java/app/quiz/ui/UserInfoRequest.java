/*
 * A Volley string request whose form parameters carry the signed-in user's ID and country from
 * SessionPrefs; the method, URL and callbacks come from the caller.
 */
package app.quiz.ui;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.zentetec.quizgame.activity.BetQuestionActivity;

import app.api.SessionPrefs;

import java.util.HashMap;
import java.util.Map;

public class UserInfoRequest extends StringRequest {
    public final BetQuestionActivity activity;
    public UserInfoRequest(BetQuestionActivity activity, int requestType, String requestUrl, Response.Listener<String> onSuccess, Response.ErrorListener onError) {
        super(requestType, requestUrl, onSuccess, onError);
        this.activity = activity;
    }

    /**
     * Volley reads these parameters for POST and PUT bodies. A new map is built on each call, so
     * later SessionPrefs changes are picked up.
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> map = new HashMap<>();
        map.put("user_id", SessionPrefs.getUserName(activity.getApplicationContext()));
        map.put("user_country", SessionPrefs.getCountry(activity.getApplicationContext()));
        return map;
    }
}
