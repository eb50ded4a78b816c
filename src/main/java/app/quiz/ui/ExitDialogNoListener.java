package app.quiz.ui;

import android.content.DialogInterface;

public class ExitDialogNoListener implements DialogInterface.OnClickListener {
    public final a.c.h.a.l dialog;
    public final ExitKeyListener exitKeyListener;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.dialog.dismiss();
    }

    public ExitDialogNoListener(ExitKeyListener exitKeyListener2, a.c.h.a.l dialog2) {
        this.exitKeyListener = exitKeyListener2;
        this.dialog = dialog2;
    }
}
