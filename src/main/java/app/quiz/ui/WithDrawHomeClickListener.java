/*
 * Click handler for the withdraw screen's dialog. It closes the dialog, opens the home screen and
 * finishes the withdraw activity.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentetec.quizgame.activity.HomeActivity;
import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithDrawHomeClickListener implements View.OnClickListener {

    public final WithDrawActivity activity;
    public final Dialog dialog;

    public WithDrawHomeClickListener(WithDrawActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before finish() so it is not left attached to the window of an
        // activity that is being destroyed.
        dialog.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
        activity.finish();
    }
}
