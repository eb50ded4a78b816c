/*
 * Submit handler that hides the keyboard and clears focus before checking the number, so both
 * happen even when the input is rejected.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;

/**
 * Saves the Paytm number typed as the payout profile, as WithDrawClickListener does the PayPal id.
 */
public class PaytmSubmitClickListener implements View.OnClickListener {
    public final WithDrawActivity activity;

    public PaytmSubmitClickListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WithDrawActivity.hideKeyboard(activity);
        WithDrawActivity.clearInputFocus(activity);
        // Only an empty or all-whitespace entry is rejected; no format or length rule is checked
        // here.
        if (WithDrawActivity.getPaytmInput(activity).getText().toString().trim().length() == 0) {
            QuizHelper.showToastBriefly(activity.getApplicationContext(), "Please enter Paytm Number");
            return;
        }
        WithDrawActivity.saveBankProfile(activity, "Paytm");
    }
}
