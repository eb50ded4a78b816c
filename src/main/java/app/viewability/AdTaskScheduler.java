/*
 * Creates tracking tasks for one AdSession and hands them to a TaskQueue, which runs them one
 * after another. It also serves as the JsonHolder those tasks share. The json field keeps the last
 * state stored by a task: ClickTask compares against it and replaces it, and ClearTask sets it to
 * null.
 */
package app.viewability;

import app.viewability.task.ClearTask;
import app.viewability.task.ClickTask;
import app.viewability.task.ImpressionTask;
import app.viewability.task.TaskQueue;
import app.viewability.task.TrackingTask;

import app.viewability.session.AdSession;

import java.util.HashSet;

import org.json.JSONObject;

public class AdTaskScheduler implements TrackingTask.JsonHolder {
    /**
     * Last JSON state stored through setJson. It starts as null.
     */
    public JSONObject json;
    public final AdSession session;
    public final TaskQueue taskQueue;

    public AdTaskScheduler(AdSession adSession, TaskQueue taskQueue) {
        this.session = adSession;
        this.taskQueue = taskQueue;
    }

    /**
     * Queues an ImpressionTask for the ad ids in hashSet, with the given state and duration. It
     * starts only after every task queued before it has posted its result.
     */
    public void queueImpressionTask(JSONObject jSONObject, HashSet<String> hashSet, double d) {
        this.taskQueue.enqueueTask(new ImpressionTask(this, this.session, hashSet, jSONObject, d));
    }

    /**
     * Queues a ClickTask. When the task runs, it compares jSONObject with json as it is at that
     * moment, not as it was when the task was queued.
     */
    public void queueClickTask(JSONObject jSONObject, HashSet<String> hashSet, double d) {
        this.taskQueue.enqueueTask(new ClickTask(this, this.session, hashSet, jSONObject, d));
    }

    @Override
    public JSONObject getJson() {
        return this.json;
    }

    /**
     * The reset is queued behind any waiting tasks, so those tasks still compare against the old
     * json.
     */
    public void queueClearTask() {
        this.taskQueue.enqueueTask(new ClearTask(this));
    }

    @Override
    public void setJson(JSONObject jSONObject) {
        this.json = jSONObject;
    }
}
