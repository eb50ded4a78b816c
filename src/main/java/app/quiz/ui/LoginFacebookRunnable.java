package app.quiz.ui;

import android.os.Handler;
import android.view.View;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;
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
     * Re-enables the view after 300 ms. The profile is fetched only if there is a current access token
     * and its permissions hold both "public_profile" and "email". Otherwise both are requested.
     */
    public void run() {
        new Handler().postDelayed(new EnableFacebookLoginTask(this), 300);
        if (AccessToken.getCurrentAccessToken() != null && AccessToken.getCurrentAccessToken().getPermissions().contains("public_profile") && AccessToken.getCurrentAccessToken().getPermissions().contains("email")) {
            LoginActivity.fetchFacebookProfileFrom(activity);
        } else {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(new String[]{"email", "public_profile"}));
        }
    }
}
