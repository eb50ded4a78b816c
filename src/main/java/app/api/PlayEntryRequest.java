package app.api;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Presence of a player in the quiz (live_user_quiz.php): the user id, status "1" on entering and
 * "0" on leaving, the kind of quiz and the country.
 */
public final class PlayEntryRequest extends StringRequest {
    public final String userId;
    public final String status;
    public final String quizType;
    public final String country;

    public PlayEntryRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String userId, String status, String quizType, String country) {
        super(method, url, listener, errorListener);
        this.userId = userId;
        this.status = status;
        this.quizType = quizType;
        this.country = country;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("status", status);
        params.put("quiz_type", quizType);
        params.put("user_country", country);
        return params;
    }
}
