package app.quiz.ui;

import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import java.util.HashMap;
import java.util.Map;

import app.api.SessionPrefs;

/**
 * Request for the bet-level list.
 */
public class BetLevelRequest extends d.b.b.a.m {

    public final QuizBetLevelActivity activity;

    public BetLevelRequest(QuizBetLevelActivity activity, int method, String betUrl, d.b.b.s.b_2 responseListener, d.b.b.s.a_2 errorListener) {
        super(method, betUrl, responseListener, errorListener);
        this.activity = activity;
    }

    /**
     * Only txtemail comes from the session; the other four parameters are constant.
     */
    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("username", "1");
        params.put("txtemail", SessionPrefs.getEmail(activity.getApplicationContext()));
        params.put("sublevelflag", "true");
        params.put("sublevelid", "1");
        params.put("user_country", "india");
        return params;
    }
}
