package app.quiz.ui;

import android.os.CountDownTimer;

/**
 * Both callbacks are empty, so the countdown has no visible effect.
 */
public class QuizCountDownTimer extends CountDownTimer {
    private final StartTimerTask2 holder;

    public QuizCountDownTimer(StartTimerTask2 holder, long l, long l2) {
        super(l, l2);
        this.holder = holder;
    }

    public void onTick(long l) {
    }

    public void onFinish() {
    }
}
