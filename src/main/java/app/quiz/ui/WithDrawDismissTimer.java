/*
 * Countdown timer for the withdraw screen that closes the given dialog when its time runs out.
 * Ticks do nothing, so only the total duration matters.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithDrawDismissTimer extends CountDownTimer {

    public final WithDrawActivity activity;
    public final Dialog dialog;

    public WithDrawDismissTimer(WithDrawActivity activity,
                                long millisInFuture,
                                long countDownInterval,
                                Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // If the timer is cancelled before it ends, the dialog stays open.
        dialog.dismiss();
    }
}
