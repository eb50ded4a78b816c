/*
 * A CountDownTimer whose tick and finish callbacks do nothing; it keeps the StartCountdownTask
 * that created it in owner.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

public class AnswerCountdownTimer extends CountDownTimer {

    public final StartCountdownTask owner;
    public AnswerCountdownTimer(StartCountdownTask owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) { }
    @Override
    public void onFinish() { }
}
