/*
 * Clears the activity's participated flag when run later, unless the activity is already
 * finishing.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LevelActivity;

public class LevelResetRunnable implements Runnable {
    public final LevelActivity levelActivity;

    public LevelResetRunnable(LevelActivity levelActivity2) {
        this.levelActivity = levelActivity2;
    }

    @Override
    public void run() {
        if (!this.levelActivity.isFinishing()) {
            this.levelActivity.participated = false;
        }
    }
}
