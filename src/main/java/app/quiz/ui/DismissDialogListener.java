/*
 * Positive-button handler of the break message: it closes the clicked dialog and the separate
 * dialog given to it, then clears breakActive so a later back press shows the message again.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    private final QuestionBackKeyListener holder;
    private final AlertDialog dialog;

    public DismissDialogListener(QuestionBackKeyListener holder, AlertDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        dialog.dismiss();
        holder.holder.activity.breakActive = false;
    }
}
