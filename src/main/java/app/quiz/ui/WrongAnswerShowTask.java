/*
 * Runs 1500 ms after a wrong bet answer and, unless the bet screen is finishing, passes the
 * current question's answer to showCorrectOption. Any exception is printed to the stack trace
 * rather than passed on.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class WrongAnswerShowTask implements Runnable {
    public final BetAnswerRunnable runnable;

    public WrongAnswerShowTask(BetAnswerRunnable betAnswerRunnable) {
        this.runnable = betAnswerRunnable;
    }

    @Override
    public void run() {
        try {
            if (!this.runnable.listener.activity.isFinishing()) {
                BetQuestionActivity betQuestionActivity = this.runnable.listener.activity;
                BetQuestionActivity.showCorrectOption(betQuestionActivity, betQuestionActivity.questionList.get(betQuestionActivity.currentIndex).getAnswer());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
