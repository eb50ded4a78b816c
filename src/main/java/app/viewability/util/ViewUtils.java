/*
 * A single static check of one view's own visibility flag and alpha.
 */
package app.viewability.util;

import android.view.View;

public class ViewUtils {
    /**
     * True when the view itself is shown and not fully transparent; its parents are not checked.
     */
    public static boolean isVisible(View view) {
        // Alpha 0 counts as hidden even when visibility is VISIBLE.
        return view.getVisibility() == View.VISIBLE && view.getAlpha() > 0.0f;
    }
}
