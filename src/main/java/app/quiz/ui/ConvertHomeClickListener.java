/*
 * Click handler for the convert screen's dialog. It closes the dialog, opens the home screen and
 * finishes the convert activity.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentetec.quizgame.activity.ConvertActivity;
import com.zentetec.quizgame.activity.HomeActivity;

public class ConvertHomeClickListener implements View.OnClickListener {

    public final ConvertActivity activity;
    public final Dialog dialog;

    public ConvertHomeClickListener(ConvertActivity activity, Dialog dialog) {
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
