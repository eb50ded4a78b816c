package app.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Save handler that sends the refer code with the given user id and email. A blank code sends
 * nothing.
 */
public final class ProfileSaveClickListener implements View.OnClickListener {
    public final TextView button;
    public final EditText referCodeInput;
    public final Context context;
    public final Dialog dialog;
    public final String userId;
    public final String emailId;

    public ProfileSaveClickListener(TextView button, EditText referCodeInput, Context context,
            Dialog dialog, String userId, String emailId) {
        this.button = button;
        this.referCodeInput = referCodeInput;
        this.context = context;
        this.dialog = dialog;
        this.userId = userId;
        this.emailId = emailId;
    }


    @Override
    public void onClick(View view) {
        // Disabled and dimmed to 0.6 to block repeat taps until a response or error listener
        // re-enables it.
        button.setEnabled(false);
        button.setAlpha(0.6f);
        if (referCodeInput.getText().toString().trim().length() != 0) {
            d.b.b.r requestQueue = d.b.b.a.n.a(context);
            d.b.b.p<String> postRequest = new ProfileUpdateRequest(this,
                    1,
                    "https://api.example/API_MONEY_QUIZ/editprofile.php",
                    new ProfileUpdateResponseListener(this),
                    new ProfileUpdateErrorListener(this)

            );
            requestQueue.a(postRequest);
            postRequest.a(false);
            requestQueue.a((Object) postRequest);
        } else {
            // No request is sent on blank input, so the button must be restored here.
            button.setEnabled(true);
            button.setAlpha(1f);
            QuizHelper.showToastBriefly(context, "please enter refer code");
        }

    }
}
