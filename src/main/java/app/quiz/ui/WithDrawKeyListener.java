/*
 * Key listener for WithDrawActivity's PIN dialog that turns the back key into closing the dialog
 * and going back from the activity.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.zentetec.quizgame.activity.WithDrawActivity;

/**
 * Back on the PIN dialog closes it and leaves the withdraw screen, which opens only after the PIN.
 */
public class WithDrawKeyListener implements DialogInterface.OnKeyListener {
    public final WithDrawActivity activity;
    public final Dialog dialog;

    public WithDrawKeyListener(WithDrawActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Other keys return false, so the dialog handles them as usual.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Back arrives as a down event and then an up event. Acting only on up runs the exit once,
        // and returning true for both keeps the dialog from also handling back.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            activity.onBackPressed();
        }
        return true;
    }
}
