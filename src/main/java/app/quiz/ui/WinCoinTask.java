/*
 * Opens the right-answer dialog through the listener held by an ActivityHolder, passing the coin
 * amount from the intent's extras.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class WinCoinTask implements Runnable {

    /**
     * The activity is reached through holder.listener when run is called, not at construction.
     */
    private final ActivityHolder holder;

    public WinCoinTask(ActivityHolder holder) {

        this.holder = holder;
    }


    /**
     * Skips the dialog once the activity is finishing. The coin amount comes from the "win_coin"
     * extra.
     */
    public void run() {
        if (!holder.listener.activity.isFinishing()) {
            QuestionActivity.showRightAnswerDialog(holder.listener.activity, holder.listener.activity.getIntent().getExtras().getString("win_coin"));
        }
    }
}
