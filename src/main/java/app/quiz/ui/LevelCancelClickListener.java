/*
 * Button handler that keeps the activity and the dialog for LevelLoadRunnable, which receives this
 * listener and reads both after the delay.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.LevelActivity;

/**
 * The "check" button of the level screen's no-internet dialog: shows progress at once, and 260 ms
 * later LevelLoadRunnable closes both and loads the sub-levels again if a network is back.
 */
public class LevelCancelClickListener implements View.OnClickListener {
    public final LevelActivity activity;
    public final Dialog dialog;

    public LevelCancelClickListener(LevelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Progress is shown before the delay, so the tap gets visible feedback during the 260 ms
        // wait.
        activity.showProgress();
        // The Handler uses the caller's looper, so this must be called on the UI thread.
        new Handler().postDelayed(new LevelLoadRunnable(this), 260);
    }
}
