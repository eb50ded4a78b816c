/*
 * Runnable that, given a RewardAdListener, makes fallbackView in its YouLoseScreenActivity binding
 * visible when run.
 */
package app.quiz.ui;

import android.view.View;

/**
 * Posted 500 ms after the lose screen's fallback Unity video starts: shows the same view the
 * Chartboost fallback shows at once.
 */
public class VideoAdDelayTask implements Runnable {
    public final RewardAdListener owner;

    public VideoAdDelayTask(RewardAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.youLoseActivity.binding.fallbackView.setVisibility(View.VISIBLE);
    }
}
