/*
 * Background task that sets its holder's stored JSON to null and returns no result, after which
 * the queue moves on.
 */
package app.viewability.task;

public class ClearTask extends TrackingTask {
    public ClearTask(JsonHolder jsonHolder) {
        super(jsonHolder);
    }

    @Override
    public String doInBackground(Object... objArr) {
        this.holder.setJson(null);
        return null;
    }
}
