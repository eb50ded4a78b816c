/*
 * The caller sets the duration, so the dialog stays for whatever wait it chose. Ticks are ignored.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Closes the maintenance dialog when its wait is over and runs the maintenance check again.
 */
public class BetDialogTimer extends CountDownTimer {
    public final BetQuestionActivity activity;
    public final Dialog dialog;

    public BetDialogTimer(BetQuestionActivity activity, long millisInFuture, int countDownInterval, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // If the dialog was already closed or the activity is finishing, the finish does nothing,
        // so no second request is sent.
        if (dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
            BetQuestionActivity.sendRequest(activity, "Main");
        }
    }
}
