package app.quiz.ui;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LoginActivity;

import a.c.h.a.l.a_2;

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
        a_2 alertDialogBuilder = new a_2(activity);
        alertDialogBuilder.a(false);
        alertDialogBuilder.a("You have cancelled Facebook Dialog.");
        alertDialogBuilder.b(activity.getString(R.string.ok), null);
        alertDialogBuilder.a().show();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        LoginActivity.fetchFacebookProfileFrom(activity);
    }

    /**
     * The alert shows the error's own message, and the stack trace is also printed.
     */
    @Override
    public void onError(FacebookException error) {
        a_2 alertDialogBuilder = new a_2(activity);
        alertDialogBuilder.a(false);
        alertDialogBuilder.a(error.getMessage());
        alertDialogBuilder.b(activity.getString(R.string.ok), null);
        alertDialogBuilder.a().show();
        error.printStackTrace();
    }
}
