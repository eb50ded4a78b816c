/*
 * A countdown whose tick and finish callbacks do nothing, so running it only measures time; it
 * keeps the BetTimerStarter that created it.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

public class BetCountDownTimer extends CountDownTimer {
    public final BetTimerStarter betTask;

    @Override
    public void onFinish() {
    }

    @Override
    public void onTick(long j) {
    }

    public BetCountDownTimer(BetTimerStarter betTimerStarter, long j, long j2) {
        super(j, j2);
        this.betTask = betTimerStarter;
    }
}
