/*
 * Intercepts the back key on a dialog: when the key is released, it shows an "Are You Sure Quit ?"
 * prompt whose Yes button gets LoseDialogOkListener and whose No button gets ExitDialogNoListener.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

public class ExitKeyListener implements DialogInterface.OnKeyListener {
    public final ExplanationDialogTask outerListener;

    public ExitKeyListener(ExplanationDialogTask explanationDialogTask) {
        this.outerListener = explanationDialogTask;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            final AlertDialog dialog = new AlertDialog.Builder(this.outerListener.activity).create();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.outerListener.activity);
            builder.setMessage("Are You Sure Quit ?");
            builder.setCancelable(true);
            builder.setPositiveButton("Yes", new LoseDialogOkListener(this, dialog));
            builder.setNegativeButton("No", new ExitDialogNoListener(this, dialog));
            builder.show();
        }
        // Both the press and the release of back are consumed, so the dialog's own back handling
        // never runs; other keys pass through.
        return i == KeyEvent.KEYCODE_BACK;
    }
}
