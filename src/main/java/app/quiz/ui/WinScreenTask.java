/*
 * Leaves the bet round for the win screen: after clearing the questions, it starts
 * YouWinScreenBetActivity with the win_Money extra copied from the launching intent, then finishes
 * this activity.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

public class WinScreenTask implements Runnable {
    public final QuestionLoadTask2 owner;
    public WinScreenTask(QuestionLoadTask2 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The round's questions are cleared before leaving the screen.
        owner.activity.dbHelper.clearQuestions(owner.activity);
        // getExtras() must be non-null here, or this run throws.
        owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(), YouWinScreenBetActivity.class)
                .putExtra("win_Money", owner.activity.getIntent().getExtras().getString("win_Money")));
        owner.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        owner.activity.finish();
    }
}
