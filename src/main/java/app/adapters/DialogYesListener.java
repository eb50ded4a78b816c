/*
 * Handles the Yes button of the lifeline purchase dialog. It closes the dialog and starts the
 * purchase request for the item at the position captured when the row was bound.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.model.LifeLineItem;

public class DialogYesListener implements View.OnClickListener {
    public final LifeLineStoreAdapter owner;
    public final Dialog dialog;
    public final int position;
    public final TextView amountView;

    public DialogYesListener(LifeLineStoreAdapter owner, Dialog dialog, int position, TextView view) {
        this.owner = owner;
        this.dialog = dialog;
        this.position = position;
        this.amountView = view;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // getItems returns a raw list, hence the cast. The amount view stays disabled until
        // PurchaseResponseListener or PurchaseErrorListener re-enables it.
        LifeLineStoreAdapter.purchaseLifeLine(owner, ((LifeLineItem) LifeLineStoreAdapter.getItems(owner).get(position)).getId(), amountView);
    }
}
