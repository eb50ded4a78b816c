/*
 * Thin WeakReference subclass that adds a named check for whether its referent is gone.
 */
package app.viewability.webview;

import java.lang.ref.WeakReference;

/**
 * Holds a view weakly, so a tracked WebView is not kept alive by the tracker; get() returns null
 * once it is cleared.
 */
public class WebViewBase<T> extends WeakReference<T> {
    public WebViewBase(T t) {
        super(t);
    }

    public boolean isCleared() {
        return get() == null;
    }
}
