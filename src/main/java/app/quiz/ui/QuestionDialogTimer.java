/*
 * CountDownTimer that does nothing per tick and acts only once, on finish, so the interval passed
 * in has no visible effect.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Runs for the maintenance time the server gave. When it is over the maintenance dialog closes and
 * the quiz asks the server again, as it does when it opens.
 */
public class QuestionDialogTimer extends CountDownTimer {
    public final QuestionActivity activity;
    public final Dialog dialog;

    public QuestionDialogTimer(QuestionActivity activity, long millisInFuture, long countDownInterval, Dialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // A finishing activity is skipped, so the dialog is not dismissed and no fetch starts
        // while the screen is closing.
        if (!activity.isFinishing()) {
            dialog.dismiss();
            QuestionActivity.fetchQuestions(activity);
        }
    }
}
