/*
 * Owns the list that TrackedAd objects add themselves to, plus one WebViewLoader that wraps the
 * session's WebView.
 */
package app.viewability.session;

import android.webkit.WebView;

import app.viewability.ad.TrackedAd;
import app.viewability.webview.WebViewLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One ad session: the ads it tracks and the WebView that their events are published to.
 */
public class AdSession {
    /**
     * The list is public and mutable. getTrackedAds returns this same instance, not a copy.
     */
    public final ArrayList<TrackedAd> trackedAds = new ArrayList();
    public final WebViewLoader webViewLoader;

    public AdSession(WebView webView) {
        this.webViewLoader = new WebViewLoader(webView);
    }

    public ArrayList<TrackedAd> getTrackedAds() {
        return this.trackedAds;
    }

    /**
     * The session's WebView, counted by ViewabilityTracker as a child view of each visible ad.
     */
    public List<WebViewLoader> getViewReferences() {
        // The returned list always has exactly one element and cannot be modified.
        return Collections.singletonList(this.webViewLoader);
    }
}
