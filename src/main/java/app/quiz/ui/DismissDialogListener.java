package app.quiz.ui;

import android.content.DialogInterface;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    private final QuestionBackKeyListener holder;
    private final a.c.h.a.l dialog;

    public DismissDialogListener(QuestionBackKeyListener holder, a.c.h.a.l dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    /**
     * Closes both dialogs and clears breakActive, so the back key can show the break notice again.
     */
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        dialog.dismiss();
        holder.holder.activity.breakActive = false;
    }
}
