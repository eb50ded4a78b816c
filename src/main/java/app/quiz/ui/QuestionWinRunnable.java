/*
 * Ends a quiz level by moving from QuestionActivity to YouWinScreenActivity. WinNavigationTask and
 * WinRunnable reuse it unchanged.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouWinScreenActivity;

/**
 * The level's last question is done: the round's questions are cleared and the win screen opens
 * with this screen's extras.
 */
public class QuestionWinRunnable implements Runnable {
    public final QuestionActivity activity;

    public QuestionWinRunnable(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The repository's questions are cleared first, while the quiz activity is still alive.
        QuestionActivity.getRepository(activity).clearQuestions();
        // Forwarding the extras passes Id, category_id, Money, lifeLine and que_count, which the
        // win screen reads from its intent.
        activity.startActivity(new Intent(activity.getApplicationContext(), YouWinScreenActivity.class).putExtras(activity.getIntent()));
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // finish removes the quiz screen, so back from the win screen does not return to it.
        activity.finish();
    }
}
