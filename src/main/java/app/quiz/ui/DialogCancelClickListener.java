/*
 * Closes the dialog it was built with and sets adShown back to false on the activity held by its
 * ShowExitDialogClickListener owner.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.view.View;

public class DialogCancelClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final ShowExitDialogClickListener owner;

    public DialogCancelClickListener(ShowExitDialogClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        owner.activity.adShown = false;
    }
}
