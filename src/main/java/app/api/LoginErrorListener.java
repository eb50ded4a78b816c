package app.api;

import android.app.ProgressDialog;

public final class LoginErrorListener implements d.b.b.s.a_2 {
    public final ProgressDialog progressDialog;

    public LoginErrorListener(ProgressDialog progressDialog) {
        this.progressDialog = progressDialog;
    }

    /**
     * Network failures are logged and the progress dialog is closed; the user sees no message.
     */
    @Override
    public void a(d.b.b.x error) {
        QuizHelper.log("check @ error: " + error);
        progressDialog.dismiss();
        progressDialog.hide();
    }
}
