package app.quiz.ui;

import android.os.CountDownTimer;

/**
 * Answer countdown started by StartTimerTask. Both callbacks are empty, so it runs until finished
 * without visible effect.
 */
public class QuestionTimer extends CountDownTimer {

    public final StartTimerTask owner;

    public QuestionTimer(StartTimerTask owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

    }
}
