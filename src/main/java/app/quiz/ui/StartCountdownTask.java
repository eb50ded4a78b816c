/*
 * Starts a 15000 ms timer ticking every 70 ms and stores it as the bet activity's secondary timer,
 * which the option click listeners cancel.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class StartCountdownTask implements Runnable {
    public final QuestionLoadTask2 owner;
    public StartCountdownTask(QuestionLoadTask2 owner) { this.owner = owner; }

    @Override
    public void run() {
        BetQuestionActivity.setSecondaryTimer(owner.activity, new AnswerCountdownTimer(this, 15000, 70).start());
    }
}
