/*
 * Countdown created by TimerStarterTask with the given length and tick interval. The owner is
 * stored but never read here, and neither ticks nor finish have any effect.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

/**
 * Both callbacks are empty. The timer only runs so that it can be cancelled.
 */
public class BetSecondaryTimer extends CountDownTimer {
    public final TimerStarterTask owner;
    public BetSecondaryTimer(TimerStarterTask owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) { }
    @Override
    public void onFinish() { }
}
