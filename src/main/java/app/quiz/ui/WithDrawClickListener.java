/*
 * Handles the withdraw submit click. It hides the keyboard, clears input focus and plays the
 * bubble animation on the balance view. It submits a PayPal request when the entered ID is valid,
 * and 300 ms later it runs EnableSubmitTask.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithDrawClickListener implements View.OnClickListener {
    public final WithDrawActivity activity;
    public WithDrawClickListener(WithDrawActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        WithDrawActivity.hideKeyboard(activity);
        WithDrawActivity.clearInputFocus(activity);

        final Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        WithDrawActivity.getCurrentBalance(activity).startAnimation(animation);

        // With an invalid ID nothing is submitted, but the delayed task is still posted.
        if (WithDrawActivity.isPaypalIdValid(activity)) {
            activity.lastEmail = WithDrawActivity.getPaypalIdInput(activity).getText().toString().trim();
            WithDrawActivity.submitPaymentMethod(activity, "Paypal");
        }

        new Handler().postDelayed(new EnableSubmitTask(this), 300);
    }
}
