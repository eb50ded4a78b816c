package app.quiz.ui;

import android.os.CountDownTimer;

/**
 * Countdown timer whose tick and finish callbacks are empty, so running it changes nothing on
 * screen.
 */
public class QuestionTimer2 extends CountDownTimer {
    public final StartTimerRunnable holder;

    public QuestionTimer2(StartTimerRunnable holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
    }
}
