/*
 * Delayed Runnable that passes the QuestionStartTask's activity and that activity's continue
 * button to QuestionActivity.showDelayedAd.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Delayed task that calls showDelayedAd with the continue button.
 */
public class ShowBreakAdTask implements Runnable {

    public final QuestionStartTask outer;

    public ShowBreakAdTask(QuestionStartTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // The button is looked up when the task runs, not when it is created.
        QuestionActivity.showDelayedAd(outer.activity,QuestionActivity.getContinueButton(outer.activity));
    }
}
