/*
 * Base AsyncTask for the tracking tasks. doInBackground produces a String, and onPostExecute tells
 * the registered TaskCallback that the task is done, which is how TaskQueue knows to start the
 * next task. The JsonHolder passed in is the shared place where tasks read and write the last JSON
 * state.
 */
package app.viewability.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public abstract class TrackingTask extends AsyncTask<Object, Void, String> {
    public TaskCallback callback;
    public final JsonHolder holder;

    public interface JsonHolder {
        JSONObject getJson();

        void setJson(JSONObject jSONObject);
    }

    public interface TaskCallback {
        void onTaskFinished(TrackingTask trackingTask);
    }

    public TrackingTask(JsonHolder jsonHolder) {
        this.holder = jsonHolder;
    }

    public void setCallback(TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    public void executeTask(ThreadPoolExecutor threadPoolExecutor) {
        // On SDK 12 and above the task runs on the given executor. On 11 and below, execute() is
        // used and the executor is ignored.
        if (Build.VERSION.SDK_INT > 11) {
            executeOnExecutor(threadPoolExecutor);
        } else {
            execute();
        }
    }

    @Override
    public void onPostExecute(String str) {
        // Without a callback, the task finishes without telling anyone. ClickTask and
        // ImpressionTask call this after notifying their ads.
        if (this.callback != null) {
            this.callback.onTaskFinished(this);
        }
    }
}
