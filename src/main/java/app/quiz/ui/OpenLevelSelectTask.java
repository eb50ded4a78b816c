/*
 * Runs when a bet level ends without a win. It clears the stored questions, starts
 * QuizBetLevelActivity in a fresh task so earlier screens are removed, applies the slide
 * transition and finishes this activity.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

// Delayed: return to level select and finish this activity
public class OpenLevelSelectTask implements Runnable {

    // QuestionLoadTask2 origin
    public final QuestionLoadTask2 qt;

    public OpenLevelSelectTask(QuestionLoadTask2 task) {
        this.qt = task;
    }

    @Override
    public void run() {
        qt.activity.dbHelper.clearQuestions(qt.activity);
        qt.activity.startActivity(new Intent(qt.activity.getApplicationContext(), QuizBetLevelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        qt.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        qt.activity.finish();
    }
}
