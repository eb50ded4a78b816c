/*
 * Key listener for the question screen's break dialog. The back key shows a non-cancelable
 * reminder to finish the break, and breakActive keeps a second reminder from stacking while the
 * first is up.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.zentetec.quizgame.activity.QuestionActivity;

public class QuestionBackKeyListener implements DialogInterface.OnKeyListener {

    public final QuestionStartTask holder;

    public QuestionBackKeyListener(QuestionStartTask holder) {

        this.holder = holder;
    }


    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!holder.activity.breakActive) {
                AlertDialog dialog = new AlertDialog.Builder(holder.activity).create();
                AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(holder.activity);
                alertDialogBuilder2.setMessage("Please Complete This break Time After Continue Game \n    !!Thank You!!   ");
                alertDialogBuilder2.setCancelable(false);
                alertDialogBuilder2.setPositiveButton("Yes", new DismissDialogListener(this, dialog));
                alertDialogBuilder2.show();
                // The dialog created above is never shown, only handed to the button listener to
                // dismiss. So this test passes, and breakActive stays true until Yes clears it.
                if (!dialog.isShowing()) {
                    holder.activity.breakActive = true;
                }
            }
        } else return false;
        // Back is consumed even when no reminder is shown; other keys go on to default handling.
        return true;
    }
}
