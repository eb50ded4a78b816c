/*
 * Starts the 15 s answer timer with a 70 ms tick and stores it on the activity; QuestionTimer
 * checks that stored reference.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class StartTimerTask implements Runnable {

    public final QuestionStartTask owner;

    public StartTimerTask(QuestionStartTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // CountDownTimer.start() returns the timer itself, so the stored reference is the running
        // one.
        QuestionActivity.setAnswerTimer(owner.activity, new QuestionTimer(this, 15000, 70).start());
    }
}
