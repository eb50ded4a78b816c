/*
 * Keeps TrackingTasks strictly sequential. enqueueTask stores a task and starts it only when none
 * is active. Each task's completion callback clears activeTask and polls the next one from
 * pendingTasks, so at most one task is handed to the executor at a time.
 */
package app.viewability.task;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one at a time on a single-thread executor
public class TaskQueue implements TrackingTask.TaskCallback {
    /**
     * Null whenever no task is running; enqueueTask uses this to decide whether to start the new
     * task immediately.
     */
    public TrackingTask activeTask = null;
    public final ThreadPoolExecutor executor;
    public final ArrayDeque<TrackingTask> pendingTasks = new ArrayDeque();
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue();

    public TaskQueue() {
        // One core thread and one maximum thread, with a one-second keep-alive and an unbounded
        // work queue.
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);
    }

    public final void startNextTask() {
        this.activeTask = (TrackingTask) this.pendingTasks.poll();
        if (this.activeTask != null) {
            this.activeTask.executeTask(this.executor);
        }
    }

    public void enqueueTask(TrackingTask trackingTask) {
        // The callback must be set before the task runs so that its onPostExecute reaches
        // onTaskFinished.
        trackingTask.setCallback(this);
        this.pendingTasks.add(trackingTask);
        if (this.activeTask == null) {
            startNextTask();
        }
    }

    @Override
    public void onTaskFinished(TrackingTask trackingTask) {
        this.activeTask = null;
        startNextTask();
    }
}
