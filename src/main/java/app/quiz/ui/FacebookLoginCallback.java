/*
 * Facebook login callback for the login screen. On success it passes control to the activity to
 * fetch the profile. On cancel or error it shows a non-cancelable alert whose only action is OK.
 */
package app.quiz.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LoginActivity;

import android.support.v7.app.AlertDialog;

/**
 * Success moves on to fetching the Facebook profile. Cancel and error each show an alert with an
 * OK button.
 */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    public final LoginActivity activity;

    public FacebookLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        // setCancelable(false) stops back and outside taps from closing the alert. The OK button
        // has a null listener, so pressing it just closes the alert.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setMessage("You have cancelled Facebook Dialog.");
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
        alertDialogBuilder.create().show();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        LoginActivity.fetchFacebookProfileFrom(activity);
    }

    @Override
    public void onError(FacebookException error) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setCancelable(false);
        // The exception message is shown as it is; the stack trace is printed after the alert is
        // shown.
        alertDialogBuilder.setMessage(error.getMessage());
        alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
        alertDialogBuilder.create().show();
        error.printStackTrace();
    }
}
