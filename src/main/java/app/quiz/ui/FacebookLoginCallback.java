package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LoginActivity;

import a.c.h.a.l.a_2;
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
        a_2 alertDialogBuilder = new a_2(activity);
        alertDialogBuilder.a(false);
        alertDialogBuilder.a("You have cancelled Facebook Dialog.");
        alertDialogBuilder.b(activity.getString(R.string.ok), null);
        alertDialogBuilder.a().show();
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
        a_2 alertDialogBuilder = new a_2(activity);
        alertDialogBuilder.a(false);
        alertDialogBuilder.a(error.getMessage());
        alertDialogBuilder.b(activity.getString(R.string.ok), null);
        alertDialogBuilder.a().show();
        error.printStackTrace();
    }
}
