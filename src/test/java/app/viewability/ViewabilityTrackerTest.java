/*
 * Checks that refreshAdStates sorts a session's ads into visible and invisible id sets by the
 * state of each ad's view.
 */
package app.viewability;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.viewability.ad.TrackedAd;
import app.viewability.session.AdSession;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTrackerTest {
    @Test
    public void refreshSortsOnScreenAndHiddenAds() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        FrameLayout layout = new FrameLayout(activity);
        View shown = new View(activity);
        View hidden = new View(activity);
        // The two views differ only in visibility, and both sit in the same layout.
        hidden.setVisibility(View.INVISIBLE);
        layout.addView(shown);
        layout.addView(hidden);
        activity.setContentView(layout);
        // The activity is made visible and focused so its window, and with it the shown view, is
        // on screen.
        controller.visible().windowFocusChanged(true);

        AdSession session = new AdSession(new WebView(activity));
        // Each TrackedAd ties an ad id to the view whose state decides its set.
        new TrackedAd(session, "shown-ad", shown);
        new TrackedAd(session, "hidden-ad", hidden);
        ViewabilityTracker tracker = new ViewabilityTracker(session);
        tracker.refreshAdStates();

        assertEquals(Collections.singleton("shown-ad"), tracker.getVisibleAdIds());
        assertEquals(Collections.singleton("hidden-ad"), tracker.getInvisibleAdIds());
    }
}
