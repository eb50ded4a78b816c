/*
 * All inputs arrive through the constructor. At click time only view, dialog, userName, context
 * and googleApiClient are read, in a fixed order: animate, dismiss, log out.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

/**
 * Yes of the logout dialog: plays the bubble effect, closes the dialog and logs the user out with
 * the coins now held.
 */
public class HomeDialogClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public final String email;
    public final String userName;
    /**
     * One context serves three purposes: loading the animation, reading session preferences, and
     * acting as the context for the logout call.
     */
    public final Context context;
    public final GoogleApiClient googleApiClient;
    public final TextView view;

    public HomeDialogClickListener(HomeActivity activity, Dialog dialog, String email, String userName, Context context, GoogleApiClient googleApiClient, TextView view) {
        this.activity = activity;
        this.dialog = dialog;
        this.email = email;
        this.userName = userName;
        this.context = context;
        this.googleApiClient = googleApiClient;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The animation starts on the Yes text, but the dialog is dismissed in the same call with
        // no delay.
        view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.bubble_effect));
        dialog.dismiss();
        // The coin balance is read from session preferences at click time, so logout receives the
        // latest saved value, not one captured when the dialog opened.
        QuizHelper.logoutUser(userName, SessionPrefs.getCoin(context), context, googleApiClient);
    }
}
