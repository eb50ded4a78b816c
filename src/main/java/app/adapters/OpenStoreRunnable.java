/*
 * Runs after a successful purchase to restart the lifeline store. It starts a new
 * LifeLineStoreActivity from the adapter's context and then finishes that context, which must be
 * an Activity for the cast to succeed.
 */
package app.adapters;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.quizgame.activity.LifeLineStoreActivity;

public class OpenStoreRunnable implements Runnable {
    public final PurchaseResponseListener listener;

    public OpenStoreRunnable(PurchaseResponseListener purchaseResponseListener) {
        this.listener = purchaseResponseListener;
    }

    @Override
    public void run() {
        LifeLineStoreAdapter.getContext(this.listener.owner).startActivity(new Intent(LifeLineStoreAdapter.getContext(this.listener.owner), LifeLineStoreActivity.class));
        ((Activity) LifeLineStoreAdapter.getContext(this.listener.owner)).finish();
    }
}
