package app.quiz.ui;

import android.content.DialogInterface;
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
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            a.c.h.a.l.a_2 builder = new a.c.h.a.l.a_2(explanationDialog.activity);
            builder.a("Are You Sure Quit ?");
            builder.a(true);
            builder.b("Yes", new BetQuestionExitListener(this));
            builder.a("No", null);
            builder.c();
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
