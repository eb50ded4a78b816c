/*
 * Delayed step that asks the question activity to show its delayed ad, passing along the
 * activity's continue button.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class QuestionScoreRunnable implements Runnable {

    private final QuestionStartTask holder;

    public QuestionScoreRunnable(QuestionStartTask holder) {

        this.holder = holder;
    }


    public void run() {
        QuestionActivity.showDelayedAd(holder.activity, QuestionActivity.getContinueButton(holder.activity));
    }
}
