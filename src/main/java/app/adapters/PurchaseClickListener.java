/*
 * Handles a tap on a lifeline row's buy button. It disables and half-dims the button so it cannot
 * be tapped again while the dialog is open, then opens the purchase confirmation dialog for the
 * bound position.
 */
package app.adapters;

import android.view.View;

public class PurchaseClickListener implements View.OnClickListener {
    public final LifeLineStoreAdapter owner;
    public final LifeLineStoreAdapter.LifeLineViewHolder holder;
    public final int position;

    public PurchaseClickListener(LifeLineStoreAdapter owner, LifeLineStoreAdapter.LifeLineViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        holder.binding.textOne.setEnabled(false);
        holder.binding.textOne.setAlpha(0.5f);
        LifeLineStoreAdapter.showDialog(owner, position, holder.binding.textOne);
    }
}
