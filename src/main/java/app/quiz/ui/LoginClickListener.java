/*
 * Click handler for the Google sign-in button. It disables the button, plays a short alpha
 * animation and schedules EnableLoginTask to enable it again. When the device is online it
 * launches the Google sign-in intent; otherwise it shows a brief toast.
 */
package app.quiz.ui;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.auth.api.Auth;
import com.zentetec.quizgame.activity.LoginActivity;

import app.api.QuizHelper;

public class LoginClickListener implements View.OnClickListener {

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The button is disabled at once so a quick second tap cannot launch a second sign-in
        // intent.
        LoginActivity.getGoogleButton(activity).setEnabled(false);
        // The animation goes from 50% to full opacity over 180 ms and plays once. The 300 ms delay
        // below lets it finish first.
        Animation rotateAnimation = new AlphaAnimation(0.5f, 1.0f);
        rotateAnimation.setDuration(180);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(0);
        LoginActivity.getGoogleButton(activity).startAnimation(rotateAnimation);
        // Re-enable the button shortly after the press animation
        new Handler().postDelayed(new EnableLoginTask(this), 300L);
        // The re-enable task is posted whether or not there is a network connection.
        if (QuizHelper.isNetworkConnected(activity.getApplicationContext())) {
            Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(LoginActivity.getGoogleApiClient(activity));
            // The sign-in result comes back to the activity's onActivityResult under
            // signInRequestCode.
            activity.startActivityForResult(signInIntent, activity.signInRequestCode);
        } else {
            QuizHelper.showToastBriefly(activity.getApplicationContext(), "Something went wrong with your Internet");
        }
    }
}
