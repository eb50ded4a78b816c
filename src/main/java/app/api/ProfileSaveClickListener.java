/*
 * Sends the refer code entered in the profile dialog to the edit-profile endpoint. The save button
 * is disabled and dimmed while a request is pending, and the response and error listeners enable
 * it again. An empty code enables it at once and shows a toast. The request reads its params from
 * this object's fields.
 */
package app.api;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public final class ProfileSaveClickListener implements View.OnClickListener {
    /**
     * Dimmed to 0.6 alpha while disabled and restored to 1 by whichever path ends the attempt.
     */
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
        button.setEnabled(false);
        button.setAlpha(0.6f);
        // Input made only of whitespace counts as empty after trim.
        if (referCodeInput.getText().toString().trim().length() != 0) {
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            Request<String> postRequest = new ProfileUpdateRequest(this,
                    1,
                    "https://api.example/API_MONEY_QUIZ/editprofile.php",
                    new ProfileUpdateResponseListener(this),
                    new ProfileUpdateErrorListener(this)

            );
            requestQueue.add(postRequest);
            postRequest.setShouldCache(false);
            requestQueue.cancelAll(postRequest);
        } else {
            button.setEnabled(true);
            button.setAlpha(1f);
            QuizHelper.showToastBriefly(context, "please enter refer code");
        }

    }
}
