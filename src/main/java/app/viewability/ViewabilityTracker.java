/*
 * Sorts an AdSession's active tracked ads into sets of visible and invisible ad ids. For each
 * on-screen ad it records the ad's own view and each of its registered web views, so callers can
 * later take the ad ids for a given view. refreshAdStates fills this state, the consume methods
 * hand out and remove per-view entries, getViewType classifies views using the root views gathered
 * during the visibility walk, and reset clears everything.
 */
package app.viewability;

import android.view.View;
import android.view.ViewParent;

import app.viewability.session.AdSession;
import app.viewability.ad.TrackedAd;
import app.viewability.util.ViewUtils;
import app.viewability.webview.WebViewBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class ViewabilityTracker {
    public final AdSession session;
    /**
     * Maps each visible ad's own view to its ad id; a later ad with the same view replaces the
     * earlier id.
     */
    public final HashMap<View, String> adIdByView = new HashMap();
    /**
     * Maps each web view from the ads' view registries to every ad id that registered it.
     */
    public final HashMap<View, ArrayList<String>> adIdsByView = new HashMap();
    /**
     * Holds every view on a fully visible parent chain found by isViewOnScreen, including the ad
     * views themselves.
     */
    public final HashSet<View> rootViews = new HashSet();
    /**
     * Once set, this stays true until reset(), and while it is true getViewType reports
     * OBSTRUCTION_VIEW for every view that is not a root view.
     */
    public boolean obstructed;
    public final HashSet<String> visibleAdIds = new HashSet();
    public final HashSet<String> invisibleAdIds = new HashSet();

    public ViewabilityTracker(AdSession adSession) {
        this.session = adSession;
    }

    /**
     * A view without window focus counts as off-screen before any parent is checked. Views are
     * gathered in a local set and added to rootViews only when the whole chain passes, so a chain
     * that fails part way adds nothing.
     */
    public final boolean isViewOnScreen(View view) {
        if (!view.hasWindowFocus()) {
            return false;
        }
        HashSet hashSet = new HashSet();
        View current = view;
        // Every view up the parent chain must be visible
        while (current != null) {
            if (!ViewUtils.isVisible(current)) {
                return false;
            }
            hashSet.add(current);
            ViewParent parent = current.getParent();
            // The walk ends when the parent is not a View, as happens at the top of the window's
            // hierarchy.
            if (parent instanceof View) {
                current = (View) parent;
            } else {
                current = null;
            }
        }
        this.rootViews.addAll(hashSet);
        return true;
    }

    public HashSet<String> getInvisibleAdIds() {
        return this.invisibleAdIds;
    }

    public HashSet<String> getVisibleAdIds() {
        return this.visibleAdIds;
    }

    public void setObstructed() {
        this.obstructed = true;
    }

    /**
     * Ads that are inactive or have no view go into neither set. The sets and maps only grow here,
     * and reset() is the one place they are emptied. Without a reset, ids from an earlier pass
     * remain, and an ad whose visibility changed can end up in both sets.
     */
    public void refreshAdStates() {
        for (TrackedAd trackedAd : this.session.getTrackedAds()) {
            View view = trackedAd.getView();
            if (trackedAd.isActive() && view != null) {
                if (isViewOnScreen(view)) {
                    this.visibleAdIds.add(trackedAd.getAdId());
                    this.adIdByView.put(view, trackedAd.getAdId());
                    addChildViews(trackedAd);
                } else {
                    this.invisibleAdIds.add(trackedAd.getAdId());
                }
            }
        }
    }

    /**
     * Returns a view's ad ids once, sorted in place in ascending string order, and removes the
     * entry, so a second call for the same view returns null. Null is also returned when nothing
     * is registered for the view. For example, ids [b, a] come back as [a, b].
     */
    public ArrayList<String> consumeAdIdsForView(View view) {
        if (this.adIdsByView.size() == 0) {
            return null;
        }
        ArrayList arrayList = (ArrayList) this.adIdsByView.get(view);
        if (arrayList != null) {
            this.adIdsByView.remove(view);
            Collections.sort(arrayList);
        }
        return arrayList;
    }

    /**
     * Applies the same once-only rule to the single ad id stored for an ad's own view.
     */
    public String consumeAdIdForView(View view) {
        if (this.adIdByView.size() == 0) {
            return null;
        }
        String str = (String) this.adIdByView.get(view);
        if (str != null) {
            this.adIdByView.remove(view);
        }
        return str;
    }

    /**
     * Root views take precedence over the obstructed flag. After setObstructed(), a view in
     * rootViews is still ROOT_VIEW, while any other view is OBSTRUCTION_VIEW.
     */
    public ViewType getViewType(View view) {
        if (this.rootViews.contains(view)) {
            return ViewType.ROOT_VIEW;
        }
        if (this.obstructed) {
            return ViewType.OBSTRUCTION_VIEW;
        }
        return ViewType.UNDERLYING_VIEW;
    }

    /**
     * Every reference must be a WebViewBase, or the cast throws. References whose isCleared() is
     * true are skipped, and each remaining one registers its get() view under this ad's id.
     */
    public final void addChildViews(TrackedAd trackedAd) {
        Iterator it = trackedAd.getViewRegistry().getViewReferences().iterator();
        while (it.hasNext()) {
            WebViewBase webViewBase = (WebViewBase) it.next();
            if (!webViewBase.isCleared()) {
                addAdForView((View) webViewBase.get(), trackedAd);
            }
        }
    }

    /**
     * A view shared by several ads collects all their ids. The same ad registered twice for one
     * view appears twice in the list.
     */
    public final void addAdForView(View view, TrackedAd trackedAd) {
        ArrayList arrayList = (ArrayList) this.adIdsByView.get(view);
        if (arrayList == null) {
            arrayList = new ArrayList();
            this.adIdsByView.put(view, arrayList);
        }
        arrayList.add(trackedAd.getAdId());
    }

    /**
     * Empties every map and set and clears the obstruction flag, so the next refreshAdStates pass
     * starts without the previous results.
     */
    public void reset() {
        this.adIdByView.clear();
        this.adIdsByView.clear();
        this.rootViews.clear();
        this.visibleAdIds.clear();
        this.invisibleAdIds.clear();
        this.obstructed = false;
    }
}
