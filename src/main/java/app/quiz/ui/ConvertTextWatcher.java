/*
 * On every change to the coin input, recomputes the converted earning amount, or blocks the
 * conversion when the input runs past ten characters.
 */
package app.quiz.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.api.QuizHelper;
import com.zentetec.quizgame.activity.ConvertActivity;

import java.text.DecimalFormat;

public class ConvertTextWatcher implements TextWatcher {

    private final ConvertActivity activity;

    public ConvertTextWatcher(ConvertActivity activity) {

        this.activity = activity;
    }


    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Input longer than ten characters, after trimming spaces, shows a toast and disables the
        // earning field instead of converting.
        if (ConvertActivity.getCoinInput(activity).getText().toString().trim().length() > 10) {
            QuizHelper.showToastBriefly(activity.getApplicationContext(), "Please Enter Correct Amount");
            ConvertActivity.getEarningText(activity).setEnabled(false);
        } else {
            ConvertActivity.getEarningText(activity).setEnabled(true);
            try {
                // Computes coins × rupee rate ÷ coin rate: 100 coins at rates 5 and 1000 gives
                // 0.5. Empty or non-numeric input makes parseFloat throw, and the field is
                // cleared.
                float coins = Float.parseFloat(ConvertActivity.getCoinInput(activity).getText().toString().trim()) * ConvertActivity.getRupeeRate(activity) / ConvertActivity.getCoinRate(activity);
                // Keeps at most four fraction digits and drops trailing zeros, so 0.5 shows as
                // "0.5".
                DecimalFormat decim = new DecimalFormat("#.####");
                ConvertActivity.getEarningText(activity).setText("" + decim.format(coins));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                ConvertActivity.getEarningText(activity).setText("");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
