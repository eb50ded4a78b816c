/*
 * Dismisses the AlertDialog it was built with when the "No" button of the quit prompt is pressed.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class ExitDialogNoListener implements DialogInterface.OnClickListener {
    public final AlertDialog dialog;
    public final ExitKeyListener exitKeyListener;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

    public ExitDialogNoListener(ExitKeyListener exitKeyListener2, AlertDialog dialog2) {
        this.exitKeyListener = exitKeyListener2;
        this.dialog = dialog2;
    }
}
