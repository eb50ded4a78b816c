/*
 * Built with the dialog's three views; the caller must start it. Each tick updates only timerText,
 * and only onFinish touches Continue and the back text, so Continue stays in whatever state the
 * caller left it until the countdown ends.
 */
package app.quiz.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Countdown of the ad dialog (showAdOptionDialog): shows the whole seconds left, and at the end
 * shows and enables Continue and hides the "back in" text.
 */
public class AdDialogCountdownTimer extends CountDownTimer {
    public final QuestionActivity activity;
    public final TextView timerText;
    public final TextView continueButton;
    public final TextView backText;

    public AdDialogCountdownTimer(QuestionActivity activity, long millisInFuture, long countDownInterval, TextView timerText, TextView continueButton, TextView backText) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.timerText = timerText;
        this.continueButton = continueButton;
        this.backText = backText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction: 4,999 ms shows "4" and 999 ms would show "0", with
        // no leading zero, unlike the "00" written by onFinish.
        timerText.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        continueButton.setVisibility(View.VISIBLE);
        continueButton.setEnabled(true);
        timerText.setText("00");
        backText.setVisibility(View.INVISIBLE);
    }
}
