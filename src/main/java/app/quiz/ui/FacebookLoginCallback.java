package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LoginActivity;

import android.support.v7.app.AlertDialog;
import d.f.n;
import d.f.p;
import d.f.e.L;

/**
 * a(L) moves on to fetching the Facebook profile. Cancel and a(p) each show an alert with an OK
 * button.
 */
public class FacebookLoginCallback implements n<L> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage("You have cancelled Facebook Dialog.");
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
        alertDialogBuilder.create().show();
    }

    @Override
    public void a(L loginResult) {
        LoginActivity.fetchFacebookProfileFrom(activity);
    }

    /**
     * The alert shows the error's own message, and the stack trace is also printed.
     */
    @Override
    public void a(p error) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage(error.getMessage());
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
        alertDialogBuilder.create().show();
        error.printStackTrace();
    }
}
