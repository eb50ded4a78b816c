/*
 * Checks that an impression queued on AdTaskScheduler reaches the WebView as one publishFull
 * JavaScript call per chosen ad. The anonymous WebView records each loadUrl instead of running it.
 */
package app.viewability;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import app.viewability.ad.TrackedAd;
import app.viewability.session.AdSession;
import app.viewability.task.TaskQueue;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTaskSchedulerTest {
    @Test
    public void impressionIsPublishedToItsAdsOnly() throws Exception {
        ArrayList<String> loadedUrls = new ArrayList<>();
        WebView webView = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public void loadUrl(String url) {
                loadedUrls.add(url);
            }
        };
        AdSession session = new AdSession(webView);
        // Only the ids and the session matter here, so no view is attached.
        new TrackedAd(session, "ad-1", null);
        new TrackedAd(session, "ad-2", null);
        new TrackedAd(session, "ad-3", null);
        AdTaskScheduler scheduler = new AdTaskScheduler(session, new TaskQueue());

        // ad-2 is registered but left out of the id set, so no call may name it.
        scheduler.queueImpressionTask(new JSONObject("{\"percent\":100}"), new HashSet<>(Arrays.asList("ad-1", "ad-3")), 2.5);
        // Blocks for up to five seconds on the queue's running task, then idles the main looper so
        // any loadUrl posted there runs before the assertion.
        scheduler.taskQueue.activeTask.get(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        // The expected payload is the state JSON wrapped with the duration, UTF-8 encoded and
        // Base64 without line breaks, passed as a quoted argument.
        String data = Base64.encodeToString("{\"state\":{\"percent\":100},\"duration\":2.5}".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        assertEquals(Arrays.asList(
                "javascript:viewability.publishFull(\"ad-1\",'" + data + "',2.5)",
                "javascript:viewability.publishFull(\"ad-3\",'" + data + "',2.5)"), loadedUrls);
    }
}
