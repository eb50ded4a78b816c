/*
 * Second step after a correct option C answer, posted 900 ms after the check. It reaches the
 * activity through two owner links and calls onAnswerCorrect with "Correct Ans".
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetOptionCCorrectTask implements Runnable {
    public final BetOptionCCheckTask owner;
    public BetOptionCCorrectTask(BetOptionCCheckTask owner) { this.owner = owner; }

    @Override
    public void run() {
        // The delayed task is skipped if the activity has started finishing since it was posted.
        if (!owner.owner.activity.isFinishing()) {
            BetQuestionActivity.onAnswerCorrect(owner.owner.activity, "Correct Ans");
        }
    }
}
