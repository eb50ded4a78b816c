/*
 * Handles a tap on the withdraw button: it disables the screen's buttons, sets up AdColony and
 * animates the button, then checks the amount and the payout detail. A valid request works out the
 * admin commission and the net amount. These, together with the amount, the last pin and the
 * payout detail, are passed to submitWithdrawRequest. Each early return re-enables the withdraw
 * button so the user can try again.
 */
package app.quiz.ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;
import app.api.QuizHelper;

public class WithDrawButtonListener implements View.OnClickListener {
    public final WithDrawActivity activity;

    public WithDrawButtonListener(WithDrawActivity withDrawActivity) {
        this.activity = withDrawActivity;
    }

    @Override
    public void onClick(View view) {
        WithDrawActivity.dismissProgress(this.activity);
        WithDrawActivity.disableButtons(this.activity);
        com.adcolony.sdk.AdColony.configure((Activity) this.activity, this.activity.getString(R.string.YOUR_ADCOLONY_APP_ID), this.activity.getString(R.string.ZONE_ID_1));
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.bubble_effect);
        WithDrawActivity.getWithDrawButton(this.activity).startAnimation(loadAnimation);
        // An amount that is empty after trimming stops processing here, before any ad is
        // requested.
        if (WithDrawActivity.getWithdrawInput(this.activity).getText().toString().trim().length() == 0) {
            WithDrawActivity.getWithDrawButton(this.activity).setEnabled(true);
            QuizHelper.showToastBriefly(this.activity.getApplicationContext(), "Please Enter Amount");
            return;
        }
        WithDrawAdListener withDrawAdListener = new WithDrawAdListener(this);
        // The ad is requested before the payout check, so a tap that then fails that check has
        // already asked for an ad.
        com.adcolony.sdk.AdColony.requestInterstitial(this.activity.getString(R.string.ZONE_ID_1), withDrawAdListener);
        // The payout detail counts as missing when it is blank or is the literal text "null" in
        // any case.
        if (WithDrawActivity.getPayoutDetail(this.activity).trim().equalsIgnoreCase("null") || WithDrawActivity.getPayoutDetail(this.activity).trim().length() == 0) {
            QuizHelper.showToastBriefly(this.activity.getApplicationContext(), "Please Enter Payout Detail");
            WithDrawActivity.getWithDrawButton(this.activity).setEnabled(true);
            return;
        }
        // Commission is amount × rate / 100. Example: amount 500, rate 10 gives commission 50 and
        // net 450. A non-numeric amount or rate is asked for again, as an empty amount is.
        float parseFloat, parseFloat2;
        try {
            parseFloat = (Float.parseFloat(WithDrawActivity.getWithdrawInput(this.activity).getText().toString().trim()) * Float.parseFloat(WithDrawActivity.getAdminPercent(this.activity))) / 100.0f;
            parseFloat2 = Float.parseFloat(WithDrawActivity.getWithdrawInput(this.activity).getText().toString().trim()) - parseFloat;
        } catch (NumberFormatException e) {
            WithDrawActivity.getWithDrawButton(this.activity).setEnabled(true);
            QuizHelper.showToastBriefly(this.activity.getApplicationContext(), "Please Enter Amount");
            return;
        }
        WithDrawActivity withDrawActivity = this.activity;
        // Both computed values are passed as strings from String.valueOf; for example, a
        // commission of 50 and a net of 450 arrive as "50.0" and "450.0".
        WithDrawActivity.submitWithdrawRequest(withDrawActivity, WithDrawActivity.getWithdrawInput(withDrawActivity).getText().toString().trim(), this.activity.lastPin, WithDrawActivity.getPayoutDetail(this.activity).trim(), WithDrawActivity.getWithDrawButton(this.activity), String.valueOf(parseFloat), String.valueOf(parseFloat2));
    }
}
