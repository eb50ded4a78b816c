/*
 * Validates the coin amount before a conversion is sent. An empty input, a stored balance that is
 * missing or smaller than the input, or an earning text of "0" each dismiss the progress,
 * re-enable the convert view and show a toast. Only an input within the balance with a non-zero
 * earning goes to ConvertActivity.convertCoins.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.ConvertActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

public class ConvertSubmitTask implements Runnable {
    /**
     * Holds the click listener; the activity is reached through it as
     * convertActivity.convertActivity.
     */
    public final ConvertClickListener2 convertActivity;

    public ConvertSubmitTask(ConvertClickListener2 convertClickListener2) {
        this.convertActivity = convertClickListener2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (ConvertActivity.getCoinInput(this.convertActivity.convertActivity).getText().toString().trim().length() > 0) {
            // The stored coin and the input are both parsed as floats, e.g. a balance of "120"
            // with input "150" is rejected while "150" passes; a non-numeric string in either
            // throws NumberFormatException.
            if (SessionPrefs.getCoin(this.convertActivity.convertActivity.getApplicationContext()).length() <= 0 || !(Float.parseFloat(SessionPrefs.getCoin(this.convertActivity.convertActivity.getApplicationContext())) >= Float.parseFloat(ConvertActivity.getCoinInput(this.convertActivity.convertActivity).getText().toString().trim()))) {
                ConvertActivity.dismissProgress(this.convertActivity.convertActivity);
                ConvertActivity.getConvertText(this.convertActivity.convertActivity).setEnabled(true);
                QuizHelper.showToastBriefly(this.convertActivity.convertActivity.getApplicationContext(), "You Have Not enough Coin in to Money Convert \n !! Thank You !!");
            } else if (!ConvertActivity.getEarningText(this.convertActivity.convertActivity).getText().toString().trim().equals("0")) {
                ConvertActivity convertActivity2 = this.convertActivity.convertActivity;
                ConvertActivity.convertCoins(convertActivity2, ConvertActivity.getCoinInput(convertActivity2).getText().toString().trim(), ConvertActivity.getEarningText(this.convertActivity.convertActivity).getText().toString().trim(), ConvertActivity.getConvertText(this.convertActivity.convertActivity));
            } else {
                ConvertActivity.dismissProgress(this.convertActivity.convertActivity);
                ConvertActivity.getConvertText(this.convertActivity.convertActivity).setEnabled(true);
                QuizHelper.showToastBriefly(this.convertActivity.convertActivity.getApplicationContext(), "Please Enter Valid Coin Value");
            }
        } else {
            ConvertActivity.dismissProgress(this.convertActivity.convertActivity);
            ConvertActivity.getConvertText(this.convertActivity.convertActivity).setEnabled(true);
            QuizHelper.showToastBriefly(this.convertActivity.convertActivity.getApplicationContext(), "Please Enter Coin");
        }
    }
}
