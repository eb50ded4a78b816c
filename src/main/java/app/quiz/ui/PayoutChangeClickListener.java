/*
 * Edit-icon handler that sets the withdraw screen's input mode, then hides the bank card and the
 * icon, and shows one payout panel chosen by the country stored in session preferences.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.SessionPrefs;

/**
 * The edit icon: the country's payout panel (Paytm in India, PayPal elsewhere) replaces the bank
 * card panel until a back press, the reverse of WithDrawActivity.onBackPressed in input mode.
 */
public class PayoutChangeClickListener implements View.OnClickListener {
    public final WithDrawActivity activity;

    public PayoutChangeClickListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        WithDrawActivity.setInputMode(activity, true);
        activity.bankCardLayout.setVisibility(View.GONE);
        activity.editIcon.setVisibility(View.GONE);
        // The match ignores case, so "India" and "INDIA" both choose Paytm; any other stored
        // country shows PayPal.
        if (SessionPrefs.getCountry(activity.getApplicationContext()).equalsIgnoreCase("india")) {
            activity.paytmLayout.setVisibility(View.VISIBLE);
        } else {
            activity.paypalLayout.setVisibility(View.VISIBLE);
        }
    }
}
