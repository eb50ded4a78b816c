/*
 * Countdown timer for the convert screen that closes the given dialog when its time runs out.
 * Ticks do nothing, so only the total duration matters.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.ConvertActivity;

public class ConvertDismissTimer extends CountDownTimer {

    public final ConvertActivity activity;
    public final Dialog dialog;

    public ConvertDismissTimer(ConvertActivity activity,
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
