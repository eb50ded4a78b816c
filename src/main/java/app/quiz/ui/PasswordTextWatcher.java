/*
 * Watches an input field in a WithDrawActivity dialog. In mode "1", it sends the entered text for
 * verification once the trimmed input is exactly four characters; in every other mode it does
 * nothing.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class PasswordTextWatcher implements TextWatcher {
    public final WithDrawActivity activity;
    public final String mode;
    public final EditText input;
    public final ProgressBar progressBar;
    public final Dialog dialog;

    public PasswordTextWatcher(WithDrawActivity activity, String mode, EditText input, ProgressBar progressBar, Dialog dialog) {
        this.activity = activity;
        this.mode = mode;
        this.input = input;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case "1":
                // Checked after every edit: typing "123" does nothing, "1234" sends, a fifth
                // character stops it, and deleting back to "1234" sends again. Surrounding spaces
                // are trimmed, so " 1234 " also counts.
                if (input.getText().toString().trim().length() == 4) {
                    progressBar.setVisibility(View.GONE);
                    WithDrawActivity.requestVerification(activity, "https://quizapi.example/API_MONEY_QUIZ/profile_password_get.php", input.getText().toString().trim(), dialog, "ok", progressBar);
                }
                break;
            default:
                break;
        }
    }
}
