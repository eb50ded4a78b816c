/*
 * Runnable that turns the given view back on when run, so a view disabled earlier can be
 * re-enabled from a handler post.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.LevelActivity;

public class EnableViewTask implements Runnable {

    public final LevelActivity activity;
    public final View view;

    public EnableViewTask(LevelActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
