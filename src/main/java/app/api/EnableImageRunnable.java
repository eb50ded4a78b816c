/*
 * Re-enables an image view when posted with a delay; handleHomeClick posts it one second after
 * disabling the tapped view.
 */
package app.api;

import android.widget.ImageView;

public class EnableImageRunnable implements Runnable {
    public final ActivityNavigator navigator;
    public final ImageView imageView;

    public EnableImageRunnable(ActivityNavigator activityNavigator, ImageView imageView) {
        this.navigator = activityNavigator;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setEnabled(true);
    }
}
