/*
 * Handles the No button of the lifeline purchase dialog. It closes the dialog and restores the buy
 * button that PurchaseClickListener disabled and dimmed, so the user can tap it again.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public class DialogNoListener implements View.OnClickListener {
    public final LifeLineStoreAdapter owner;
    public final Dialog dialog;
    public final TextView buttonView;

    public DialogNoListener(LifeLineStoreAdapter owner, Dialog dialog, TextView view) {
        this.owner = owner;
        this.dialog = dialog;
        this.buttonView = view;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        buttonView.setEnabled(true);
        buttonView.setAlpha(1F);
    }
}
