/*
 * CountDownTimer that writes the remaining seconds into the given TextView. When it ends, it turns
 * on the break controls held by BetStartRunnable's betActivity.
 */
package app.quiz.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * The bet break's countdown: shows the whole seconds left, and at the end reveals and enables
 * Continue and hides the "back in" label.
 */
public class TimerTextUpdater extends CountDownTimer {
    public final BetStartRunnable owner;
    public final TextView view;

    public TimerTextUpdater(BetStartRunnable owner, long millisInFuture, int countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value: 14999 ms left shows 14 and 999 ms shows 0, and then
        // onFinish writes 00.
        view.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        view.setText("00");
        // The button is made visible and enabled together, so it can be tapped as soon as it
        // appears.
        owner.betActivity.adButton.setVisibility(View.VISIBLE);
        owner.betActivity.adButton.setEnabled(true);
        owner.betActivity.hintView.setVisibility(View.INVISIBLE);
    }
}
