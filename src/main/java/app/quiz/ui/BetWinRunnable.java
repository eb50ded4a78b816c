/*
 * clearQuestions runs before the new screen starts. win_Money is copied as a string from this
 * activity's own extras, so both screens rely on the caller having put it there.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

/**
 * Runs after the last question: the round's questions are cleared and the bet win screen opens
 * with the level's win_Money; this screen finishes so back does not return to it.
 */
public class BetWinRunnable implements Runnable {
    public final BetQuestionActivity activity;

    public BetWinRunnable(BetQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.dbHelper.clearQuestions(activity);
        activity.startActivity(new Intent(activity.getApplicationContext(), YouWinScreenBetActivity.class)
                .putExtra("win_Money", activity.getIntent().getExtras().getString("win_Money")));
        // The slide animations must follow startActivity directly to apply to this transition.
        activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        activity.finish();
    }
}
