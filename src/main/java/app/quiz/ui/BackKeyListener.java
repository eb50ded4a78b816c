package app.quiz.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Back key during the bet break: the break is not skipped; a notice asks to wait for it.
 */
public class BackKeyListener implements DialogInterface.OnKeyListener {
    public final BetStartRunnable owner;

    public BackKeyListener(BetStartRunnable owner) {
        this.owner = owner;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            a.c.h.a.l.a_2 builder = new a.c.h.a.l.a_2(owner.betActivity);
            builder.a("Please Complete This break Time After Continue Game \n    !!Thank You!!   ");
            builder.a(false);
            builder.b("Yes", null);
            builder.c();
        }
        return true;
    }
}
