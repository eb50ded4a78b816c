/*
 * Starts a 15,000 ms BetCountDownTimer with 70 ms ticks and hands it to the activity through
 * setSecondaryTimer; BetStartRunnable posts it 300 ms after a question loads.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetTimerStarter implements Runnable {
    public final BetStartRunnable betTask;

    public BetTimerStarter(BetStartRunnable betStartRunnable) {
        this.betTask = betStartRunnable;
    }

    @Override
    public void run() {
        BetCountDownTimer timer = new BetCountDownTimer(this, 15000, 70);
        timer.start();
        BetQuestionActivity.setSecondaryTimer(this.betTask.betActivity, timer);
    }
}
