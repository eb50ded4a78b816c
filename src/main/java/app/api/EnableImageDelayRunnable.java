/*
 * Re-enables an image view when posted with a delay; handleOptionClick posts it one second after
 * disabling the tapped option.
 */
package app.api;

import android.widget.ImageView;

public class EnableImageDelayRunnable implements Runnable {
    public final ActivityNavigator navigator;
    public final ImageView imageView;

    public EnableImageDelayRunnable(ActivityNavigator activityNavigator, ImageView imageView) {
        this.navigator = activityNavigator;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        imageView.setEnabled(true);
    }
}
