/*
 * Sends an ad state only when it has changed. The background step compares the task's JSON with
 * the holder's stored one, stores the new JSON, and returns it built with the duration and
 * encoded. The post step passes a non-empty result to each session ad whose id is in the task's
 * set.
 */
package app.viewability.task;

import android.text.TextUtils;

import app.viewability.session.AdSession;
import app.viewability.ad.TrackedAd;
import app.viewability.util.JsonUtils;
import app.viewability.util.StringUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class ClickTask extends BaseAdTask {
    public ClickTask(JsonHolder jsonHolder, AdSession adSession, HashSet<String> hashSet, JSONObject jSONObject, double d) {
        super(jsonHolder, adSession, hashSet, jSONObject, d);
    }

    /**
     * publishChanged is called only for ads whose id was given to this task; the session's other
     * ads are skipped.
     */
    public final void notifyAdListeners(String str) {
        for (TrackedAd trackedAd : this.session.getTrackedAds()) {
            if (this.adIds.contains(trackedAd.getAdId())) {
                trackedAd.publishChanged(str, this.duration);
            }
        }
    }

    @Override
    public void onPostExecute(String str) {
        if (!TextUtils.isEmpty(str)) {
            notifyAdListeners(str);
        }
        // super is called even when nothing was sent, because it reports the task's completion and
        // lets the queue start the next task.
        super.onPostExecute(str);
    }

    @Override
    public String doInBackground(Object... objArr) {
        // Nothing to send when the state is unchanged since the last run
        if (JsonUtils.isEqual(this.json, this.holder.getJson())) {
            return null;
        }
        // The holder is updated before the result is built, so the next ClickTask compares against
        // this state.
        this.holder.setJson(this.json);
        return StringUtils.encode(JsonUtils.build(this.json, this.duration).toString());
    }
}
