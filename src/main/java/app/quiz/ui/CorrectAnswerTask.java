/*
 * Runs 900 ms after a correct bet answer and, unless the bet screen is finishing, hands the result
 * to onAnswerCorrect with the label "Correct Ans".
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class CorrectAnswerTask implements Runnable {
    public final BetAnswerRunnable holder;

    public CorrectAnswerTask(BetAnswerRunnable betAnswerRunnable) {
        this.holder = betAnswerRunnable;
    }

    @Override
    public void run() {
        if (!this.holder.listener.activity.isFinishing()) {
            BetQuestionActivity.onAnswerCorrect(this.holder.listener.activity, "Correct Ans");
        }
    }
}
