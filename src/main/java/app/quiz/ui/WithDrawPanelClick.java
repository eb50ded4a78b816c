/*
 * Click handler that switches the PIN dialog from PIN entry to e-mail entry. It only changes the
 * visibility and heading text of views it was given, and leaves their contents alone.
 */
package app.quiz.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;

/**
 * "Forgot PIN" in the PIN dialog: the PIN field gives way to the e-mail field and the submit
 * button.
 */
public class WithDrawPanelClick implements View.OnClickListener {
    public final WithDrawActivity activity;
    public final TextView forgotText;
    public final TextView submitButton;
    public final LinearLayout pinLayout;
    public final TextView securityText;
    public final LinearLayout emailLayout;

    public WithDrawPanelClick(WithDrawActivity activity, TextView forgotText, TextView submitButton, LinearLayout pinLayout, TextView securityText, LinearLayout emailLayout) {
        this.activity = activity;
        this.forgotText = forgotText;
        this.submitButton = submitButton;
        this.pinLayout = pinLayout;
        this.securityText = securityText;
        this.emailLayout = emailLayout;
    }

    @Override
    public void onClick(View view) {
        // The forgot link hides itself, so the switch can be made once per dialog. This listener
        // offers no way back to PIN entry.
        forgotText.setVisibility(View.GONE);
        pinLayout.setVisibility(View.GONE);
        // The e-mail field and the submit button appear together, so the address can be sent right
        // away.
        emailLayout.setVisibility(View.VISIBLE);
        submitButton.setVisibility(View.VISIBLE);
        // The heading changes to the email string resource to match the field now shown.
        securityText.setText(activity.getString(R.string.email));
    }
}
