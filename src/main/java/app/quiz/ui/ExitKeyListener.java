package app.quiz.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class ExitKeyListener implements DialogInterface.OnKeyListener {
    public final ExplanationDialogTask outerListener;

    public ExitKeyListener(ExplanationDialogTask explanationDialogTask) {
        this.outerListener = explanationDialogTask;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            final a.c.h.a.l dialog = new a.c.h.a.l.a_2(this.outerListener.activity).a();
            a.c.h.a.l.a_2 builder = new a.c.h.a.l.a_2(this.outerListener.activity);
            builder.a("Are You Sure Quit ?");
            builder.a(true);
            builder.b("Yes", new LoseDialogOkListener(this, dialog));
            builder.a("No", new ExitDialogNoListener(this, dialog));
            builder.c();
        }
        return i == KeyEvent.KEYCODE_BACK;
    }
}
