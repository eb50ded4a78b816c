/*
 * Handles the yes button of the exit dialog: it plays the bubble animation on that button and, 260
 * ms later, runs ExitToLoseScreenTask, which reads the dialog and owner from this listener.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;

public class ExitConfirmClickListener implements View.OnClickListener {
    public final ShowExitDialogClickListener owner;
    public final TextView view;
    public final Dialog dialog;
    public ExitConfirmClickListener(ShowExitDialogClickListener owner, TextView view, Dialog dialog) {
        this.owner = owner; this.view = view; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final Animation animation = AnimationUtils.loadAnimation(owner.activity.getApplicationContext(),R.anim.bubble_effect);
        view.startAnimation(animation);

        // The delay lets the bubble animation show before the dialog is dismissed and the screen
        // changes.
        new Handler().postDelayed(new ExitToLoseScreenTask(this), 260);
    }

}
