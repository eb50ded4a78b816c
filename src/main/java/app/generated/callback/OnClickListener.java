/*
 * One Listener can serve many views, each with its own instance and a different sourceId; that id
 * is all the Listener gets to tell the clicks apart.
 */
package app.generated.callback;

import android.view.View;

/**
 * The click listener a binding gives its views: a click is handed to the binding's onClick with
 * the source id this listener was made with.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg) {
        // The listener is not checked at construction, so a null one fails here on the first
        // click.
        listener.onClick(sourceId, callbackArg);
    }

    public interface Listener {
        void onClick(int sourceId, View callbackArg);
    }
}
