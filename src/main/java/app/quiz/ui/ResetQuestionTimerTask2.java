package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Delayed task that calls showDelayedAd with the continue button.
 */
public class ResetQuestionTimerTask2 implements Runnable {

    public final QuestionStartTask outer;

    public ResetQuestionTimerTask2(QuestionStartTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        QuestionActivity.showDelayedAd(outer.activity,QuestionActivity.getContinueButton(outer.activity));
    }
}
