/*
 * Key listener for the bet break dialog. It swallows the back key, so the dialog can never be
 * dismissed that way.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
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
        // Both down and up events return true, so the dialog never sees back. The notice opens
        // only on ACTION_UP, which gives one notice per press rather than two.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.betActivity);
            builder.setMessage("Please Complete This break Time After Continue Game \n    !!Thank You!!   ");
            builder.setCancelable(false);
            // A null listener on Yes simply lets the notice close itself.
            builder.setPositiveButton("Yes", null);
            builder.show();
        }
        return true;
    }
}
