/*
 * Creates a BetSecondaryTimer with 15000 and 70, starts it and stores the result as the activity's
 * secondary timer, which AnswerClickListener3 and ExitToOptionTask later cancel.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

// Delayed: start the question countdown timer
public class TimerStarterTask implements Runnable {

    // QuestionLoadTask2 origin
    public final QuestionLoadTask2 qt;

    public TimerStarterTask(QuestionLoadTask2 task) {
        this.qt = task;
    }

    @Override
    public void run() {
        BetQuestionActivity.setSecondaryTimer(qt.activity, new BetSecondaryTimer(this, 15000, 70).start());
    }
}
