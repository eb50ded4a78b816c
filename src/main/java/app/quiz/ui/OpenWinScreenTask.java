/*
 * Runs when a bet level is won. It clears the stored questions, opens YouWinScreenBetActivity with
 * the "win_Money" extra this activity was started with, applies the slide transition and finishes.
 * No task flags are set, so earlier activities stay on the stack.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

// Delayed: open win-screen activity and remove this one
public class OpenWinScreenTask implements Runnable {

    // QuestionLoadTask2 origin
    public final QuestionLoadTask2 qt;

    public OpenWinScreenTask(QuestionLoadTask2 task) {
        this.qt = task;
    }

    @Override
    public void run() {
        qt.activity.dbHelper.clearQuestions(qt.activity);
        qt.activity.startActivity(new Intent(qt.activity.getApplicationContext(), YouWinScreenBetActivity.class).putExtra("win_Money", qt.activity.getIntent().getExtras().getString("win_Money")));
        qt.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        qt.activity.finish();
    }
}
