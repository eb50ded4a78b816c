/*
 * Volley error callback for the bet maintenance check. A failed check never blocks play: the bet
 * screen goes on to load its questions whatever the error was.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Both source values lead to the same call, so every error triggers loadQuestions again.
 */
public class MaintenanceErrorListener implements Response.ErrorListener {
    public final BetQuestionActivity activity;
    /**
     * Kept from construction and read only in the exact, case-sensitive comparison with "Main".
     */
    public final String source;

    public MaintenanceErrorListener(BetQuestionActivity betQuestionActivity, String str2) {
        this.activity = betQuestionActivity;
        this.source = str2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (this.source.equals("Main")) {
            BetQuestionActivity.loadQuestions(this.activity);
        } else {
            BetQuestionActivity.loadQuestions(this.activity);
        }
    }
}
