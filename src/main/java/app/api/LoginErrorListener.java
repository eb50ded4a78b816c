/*
 * Logs a failed login request and closes the progress dialog that the login flow showed, leaving
 * the user on the current screen with no message.
 */
package app.api;

import android.app.ProgressDialog;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class LoginErrorListener implements Response.ErrorListener {
    public final ProgressDialog progressDialog;

    public LoginErrorListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        QuizHelper.log("check @ error: " + error);
        progressDialog.dismiss();
        progressDialog.hide();
    }
}
