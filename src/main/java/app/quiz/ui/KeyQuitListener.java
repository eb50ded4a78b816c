/*
 * Key listener for the explanation dialog. On Back release it builds a confirmation AlertDialog
 * whose Yes goes to a BetQuestionExitListener given this listener, through which the activity is
 * reached.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

/**
 * Back key on the bet explanation dialog: asks "Are You Sure Quit ?"; Yes syncs and leaves for the
 * bet levels, No keeps the dialog.
 */
public class KeyQuitListener implements DialogInterface.OnKeyListener {
    public final ShowExplanationDialogRunnable explanationDialog;

    public KeyQuitListener(ShowExplanationDialogRunnable explanationDialog) {
        this.explanationDialog = explanationDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // Only the ACTION_UP of Back opens the prompt, so one press opens one prompt rather than
        // two.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            AlertDialog.Builder builder = new AlertDialog.Builder(explanationDialog.activity);
            builder.setMessage("Are You Sure Quit ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new BetQuestionExitListener(this));
            builder.setNegativeButton("No", null);
            builder.show();
        }
        // Returning true for both the down and up events of Back consumes the key, so Back never
        // cancels the dialog itself; every other key passes through.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
