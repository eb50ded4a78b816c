/*
 * When run, passes the activity's remainingCount to QuestionActivity.setLifeText, reading the
 * value at run time rather than when posted.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class ResetQuestionTimerTask implements Runnable {

    public final QuestionActivity activity;

    public ResetQuestionTimerTask(QuestionActivity activity) {
        this.activity =activity;
    }

    @Override
    public void run() {
        QuestionActivity.setLifeText(activity,activity.remainingCount );
    }
}
