/*
 * Click handler shared by the PIN dialog's two states, with the e-mail layout's visibility
 * choosing the path. The e-mail path closes the dialog and calls WithDrawActivity.checkPassword.
 * The PIN path validates the two inputs, shows the progress bar, and passes the PIN, dialog, mode
 * and bar on to requestVerification.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

/**
 * Submit button of the PIN dialog. A new PIN (mode "0") must be 4 digits and match its
 * confirmation; it is sent to profile_password_check.php, and the reply then asks for it once
 * more. After "forgot PIN" the registered e-mail is asked instead.
 */
public class PinSubmitClickListener implements View.OnClickListener {
    public final WithDrawActivity activity;
    public final TextView submitButton;
    public final LinearLayout emailLayout;
    public final EditText emailInput;
    public final Dialog dialog;
    /**
     * Not read in this handler except to be passed on unchanged to requestVerification.
     */
    public final String mode;
    public final EditText pinInput;
    public final EditText confirmInput;
    public final ProgressBar progressBar;

    public PinSubmitClickListener(WithDrawActivity activity, TextView submitButton, LinearLayout emailLayout, EditText emailInput, Dialog dialog, String mode, EditText pinInput, EditText confirmInput, ProgressBar progressBar) {
        this.activity = activity;
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.dialog = dialog;
        this.mode = mode;
        this.pinInput = pinInput;
        this.confirmInput = confirmInput;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View view) {
        // With the registered e-mail, the server is asked again which PIN dialog to show.
        if (emailLayout.getVisibility() == View.VISIBLE) {
            // Both sides are compared ignoring case, and the typed e-mail is trimmed first, so
            // surrounding spaces or capital letters still match.
            if (!emailInput.getText().toString().trim().equalsIgnoreCase(SessionPrefs.getEmail(activity.getApplicationContext()))) {
                QuizHelper.showToastBriefly(activity.getApplicationContext(), "Please enter your registered Email");
                return;
            }
            // The dialog is closed before checkPassword starts, so this dialog is already gone by
            // the time the server is asked again.
            dialog.dismiss();
            WithDrawActivity.checkPassword(activity);
            return;
        }
        String pin = pinInput.getText().toString().trim();
        // Both inputs are trimmed before comparing. For example, "1234" against "1243" fails here,
        // and so does "123" against "123".
        if (pin.length() != 4 || !pin.equals(confirmInput.getText().toString().trim())) {
            // The length message takes priority: a three-character PIN reports the length even if
            // the confirmation differs too.
            QuizHelper.showToastBriefly(activity.getApplicationContext(), pin.length() != 4 ? "Please enter 4 digit PIN" : "PIN does not match");
            return;
        }
        // The bar appears only after validation passes; this handler never hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // The mode goes on as the action, so the reply opens the dialog that asks for the new PIN.
        WithDrawActivity.requestVerification(activity, "https://backend.example/API_MONEY_QUIZ/profile_password_check.php", pin, dialog, mode, progressBar);
    }
}
