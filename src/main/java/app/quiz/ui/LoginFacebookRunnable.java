package app.quiz.ui;

import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.LoginActivity;

import java.util.Arrays;

public class LoginFacebookRunnable implements Runnable {

    private final LoginActivity activity;
    public final View view;

    public LoginFacebookRunnable(final LoginActivity activity, final View view) {
        this.activity = activity;
        this.view = view;
    }


    /**
     * Re-enables the view after 300 ms. The profile is fetched only if d.f.b_2.c() is non-null and
     * its h() holds both "public_profile" and "email". Otherwise both are requested.
     */
    public void run() {
        new Handler().postDelayed(new EnableFacebookLoginTask(this), 300);
        if (d.f.b_2.c() != null && d.f.b_2.c().h().contains("public_profile") && d.f.b_2.c().h().contains("email")) {
            LoginActivity.fetchFacebookProfileFrom(activity);
        } else {
            d.f.e.J.a().a(activity, Arrays.asList(new String[]{"email", "public_profile"}));
        }
    }
}
