/*
 * Cancels the dialog its button belongs to; the OK button of the no-internet dialog uses it.
 */
package app.api;

import android.content.DialogInterface;

public class CancelOnClickListener implements DialogInterface.OnClickListener {
    public final ActivityNavigator navigator;

    public CancelOnClickListener(ActivityNavigator activityNavigator) {
        this.navigator = activityNavigator;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
