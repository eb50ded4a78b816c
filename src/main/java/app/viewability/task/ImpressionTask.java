/*
 * Always builds the task's JSON with its duration and encodes it. After the background step, it
 * hands the result to every session ad whose id is in the task's set through publishFull. Unlike
 * ClickTask, it neither compares against nor updates the holder's stored JSON.
 */
package app.viewability.task;

import app.viewability.session.AdSession;
import app.viewability.ad.TrackedAd;
import app.viewability.util.JsonUtils;
import app.viewability.util.StringUtils;

import java.util.HashSet;

import org.json.JSONObject;

public class ImpressionTask extends BaseAdTask {
    public ImpressionTask(JsonHolder jsonHolder, AdSession adSession, HashSet<String> hashSet, JSONObject jSONObject, double d) {
        super(jsonHolder, adSession, hashSet, jSONObject, d);
    }

    @Override
    public void onPostExecute(String str) {
        for (TrackedAd trackedAd : this.session.getTrackedAds()) {
            if (this.adIds.contains(trackedAd.getAdId())) {
                trackedAd.publishFull(str, this.duration);
            }
        }
        // super comes last, so the queue advances only after the ads have been notified.
        super.onPostExecute(str);
    }

    @Override
    public String doInBackground(Object... objArr) {
        return StringUtils.encode(JsonUtils.build(this.json, this.duration).toString());
    }
}
