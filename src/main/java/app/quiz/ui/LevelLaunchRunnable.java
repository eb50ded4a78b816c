/*
 * Deferred call to LevelActivity.launchLevel with the activity, level holder and position kept on
 * the LevelQuestionsResponseListener that posted it; those fields are read when it runs.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LevelActivity;

public class LevelLaunchRunnable implements Runnable {
    public final LevelQuestionsResponseListener pending;

    public LevelLaunchRunnable(LevelQuestionsResponseListener levelQuestionsResponseListener) {
        this.pending = levelQuestionsResponseListener;
    }

    @Override
    public void run() {
        LevelQuestionsResponseListener listener = this.pending;
        LevelActivity.launchLevel(listener.activity, listener.levelHolder, listener.position);
    }
}
