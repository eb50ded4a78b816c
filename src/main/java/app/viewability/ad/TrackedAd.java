/*
 * Ties an ad id and its view to an AdSession and sends viewability events for the ad as JavaScript
 * calls into the session's WebView. Both publish methods build one javascript: URL and hand it to
 * the session's WebViewLoader.
 */
package app.viewability.ad;

import android.view.View;

import app.viewability.session.AdSession;

import org.json.JSONObject;

/**
 * One ad of a session: its id and the view it shows in. The constructor adds it to the session.
 */
public class TrackedAd {
    /**
     * Starts true. Nothing in this class sets it to false.
     */
    public boolean active = true;
    public final String adId;
    public final AdSession session;
    public final View view;

    public TrackedAd(AdSession adSession, String adId, View view) {
        this.session = adSession;
        this.adId = adId;
        this.view = view;
        // Registration happens in the constructor, so every TrackedAd is already in its session's
        // list. Building two for the same id adds two entries.
        adSession.trackedAds.add(this);
    }

    public String getAdId() {
        return this.adId;
    }

    public View getView() {
        return this.view;
    }

    public boolean isActive() {
        return this.active;
    }

    /**
     * The session keeps the WebView references of its ads.
     */
    public AdSession getViewRegistry() {
        return this.session;
    }

    /**
     * Publishes an impression's full state (encoded by the task) to the session's WebView.
     */
    public void publishFull(String state, double duration) {
        publish("publishFull", state, duration);
    }

    /**
     * Publishes a state that changed since the last one to the session's WebView.
     */
    public void publishChanged(String state, double duration) {
        publish("publishChanged", state, duration);
    }

    public final void publish(String method, String state, double duration) {
        // The id is quoted as a JSON string, while state goes inside single quotes unchanged, so
        // it must not contain a quote. For id ab, state xyz and duration 1.5 the call is
        // viewability.publishFull("ab",'xyz',1.5).
        this.session.webViewLoader.loadPage("javascript:viewability." + method + "(" + JSONObject.quote(this.adId) + ",'" + state + "'," + duration + ")");
    }
}
