/*
 * StringRequest subclass that passes the method, url and both listeners straight to Volley and
 * keeps a reference to the leaderboard activity. It overrides nothing, so Volley's default headers
 * and body apply.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LeaderBoardActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * Leaderboard request, sent to the url the activity chose. The board is the same for every
 * player, so it posts no parameters.
 */
public class LeaderBoardRequest extends StringRequest {
    public final LeaderBoardActivity activity;

    public LeaderBoardRequest(LeaderBoardActivity activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
