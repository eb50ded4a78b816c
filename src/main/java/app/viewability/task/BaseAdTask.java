/*
 * Abstract base that stores a session, a set of ad ids, a state JSON and a duration for its
 * subclasses. The JsonHolder is passed on to TrackingTask.
 */
package app.viewability.task;

import app.viewability.session.AdSession;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * A task for the ads of one session whose ids are in adIds, carrying the state JSON and duration
 * it reports.
 */
public abstract class BaseAdTask extends TrackingTask {
    public final HashSet<String> adIds;
    public final double duration;
    public final JSONObject json;
    public final AdSession session;

    public BaseAdTask(JsonHolder jsonHolder, AdSession adSession, HashSet<String> hashSet, JSONObject jSONObject, double d) {
        super(jsonHolder);
        this.session = adSession;
        // The set is kept as passed, not copied, so later changes by the caller show through.
        this.adIds = hashSet;
        this.json = jSONObject;
        this.duration = d;
    }
}
