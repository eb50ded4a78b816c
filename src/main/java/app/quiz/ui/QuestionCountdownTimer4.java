package app.quiz.ui;

import android.os.CountDownTimer;

/**
 * Both callbacks are empty. The timer only runs so that it can be cancelled.
 */
public class QuestionCountdownTimer4 extends CountDownTimer {
    public final TimerStarterTask owner;
    public QuestionCountdownTimer4(TimerStarterTask owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) { }
    @Override
    public void onFinish() { }
}
