/*
 * Runnable for a delayed post that turns a TextView back on. UnityFinishRunnable reuses it with
 * the break's adButton.
 */
package app.quiz.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Delayed task that enables the given view again (the ad's own follow-ups pass the break's
 * continue button, which may not exist yet).
 */
public class ReenableViewRunnable implements Runnable {
    public final BetQuestionActivity activity;
    public final TextView view;

    public ReenableViewRunnable(BetQuestionActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // A null view is skipped, so the task can be posted before the button exists without
        // failing.
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
