/*
 * Delayed task that captures the activity, the tapped view holder and its adapter position at tap
 * time, then passes all three to LevelActivity.launchLevel when run.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LevelActivity;

/**
 * Runs 200 ms after a sub-level tap whose questions are already saved: launches that level.
 */
public class LevelClickTask implements Runnable {
    public final LevelActivity activity;
    public final LevelActivity.LevelAdapter.LevelViewHolder holder;
    /**
     * The position is fixed when the task is built, so launchLevel gets the tapped row's index
     * even if the list changes during the delay.
     */
    public final int position;

    public LevelClickTask(LevelActivity activity, LevelActivity.LevelAdapter.LevelViewHolder holder, int position) {
        this.activity = activity;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        LevelActivity.launchLevel(activity, holder, position);
    }
}
