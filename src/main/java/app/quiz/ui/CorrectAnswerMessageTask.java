package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

// Delayed: show the correct-answer result unless the activity is finishing
public class CorrectAnswerMessageTask implements Runnable {

    // AnswerCheckTask4 origin
    public final AnswerCheckTask4 ct;

    public CorrectAnswerMessageTask(AnswerCheckTask4 task) {
        this.ct = task;
    }

    @Override
    public void run() {
        // Skipped when the activity is finishing, since this runs after a delay.
        if (!ct.owner.activity.isFinishing()) {
            BetQuestionActivity.onAnswerCorrect(ct.owner.activity, "Correct Ans");
        }
    }
}
