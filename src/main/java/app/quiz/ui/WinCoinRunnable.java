package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class WinCoinRunnable implements Runnable {

    private final AnswerCheckTask2 holder;

    public WinCoinRunnable(AnswerCheckTask2 holder) {

        this.holder = holder;
    }


    /**
     * Skips the dialog once the activity is finishing. The coin amount comes from the "win_coin"
     * extra.
     */
    public void run() {
        if (!holder.parent.activity.isFinishing()) {
            QuestionActivity.showRightAnswerDialog(holder.parent.activity, holder.parent.activity.getIntent().getExtras().getString("win_coin"));
        }
    }
}
