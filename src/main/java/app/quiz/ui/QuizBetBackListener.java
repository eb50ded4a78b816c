/*
 * Sends a tap on the screen's back control to QuizBetLevelActivity.onBackPressed, matching the
 * system back key.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.QuizBetLevelActivity;

public class QuizBetBackListener implements View.OnClickListener {
    public final QuizBetLevelActivity quizBetActivity;

    public QuizBetBackListener(QuizBetLevelActivity quizBetLevelActivity) {
        this.quizBetActivity = quizBetLevelActivity;
    }

    @Override
    public void onClick(View view) {
        this.quizBetActivity.onBackPressed();
    }
}
