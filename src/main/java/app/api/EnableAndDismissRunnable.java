/*
 * Runs after openConvertOrWithdraw's 400 ms delay: it re-enables the tapped text view and cancels
 * the please-wait dialog.
 */
package app.api;

import android.app.ProgressDialog;
import android.widget.TextView;

public class EnableAndDismissRunnable implements Runnable {
    public final ActivityNavigator navigator;
    public final TextView textView;
    public final ProgressDialog progressDialog;

    public EnableAndDismissRunnable(ActivityNavigator activityNavigator, TextView textView, ProgressDialog progressDialog) {
        this.navigator = activityNavigator;
        this.textView = textView;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        this.textView.setEnabled(true);
        // A NullPointerException from cancel is swallowed, and the text view has already been
        // re-enabled by then.
        try {
            this.progressDialog.cancel();
        } catch (NullPointerException ignored) {
        }
    }
}
