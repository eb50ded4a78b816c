/*
 * Handles a failed bet-level request from Volley by logging the error text and showing the
 * activity's try-again string in its message text view, leaving the level list untouched.
 */
package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import app.api.QuizHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BetLevelErrorListener implements Response.ErrorListener {

    public final QuizBetLevelActivity activity;

    public BetLevelErrorListener(QuizBetLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        QuizHelper.log("lb @ error: " + error.toString());

        activity.binding.messageText.setText(activity.getString(R.string.try_again));
    }
}
