package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Shows the win-coin dialog while the question screen is still open.
 */
public class QuestionWinCoinTask implements Runnable {
    public final AnswerCheckTask owner;

    /**
     * Creates the task for the outer answer task.
     *
     * @param owner active answer task
     */
    public QuestionWinCoinTask(AnswerCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Skipped once the activity is finishing, because showing a dialog on a closing window can
        // throw.
        if (!owner.outerListener.activity.isFinishing()) {
            QuestionActivity activity = owner.outerListener.activity;
            // The launching intent must carry extras containing win_coin.
            QuestionActivity.showRightAnswerDialog(activity, activity.getIntent().getExtras().getString("win_coin"));
        }
    }
}
