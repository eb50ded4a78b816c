/*
 * Runnable that, when run, calls QuestionActivity.onTimeout for the activity held by its
 * RightAnswerContinueClickListener owner.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class ContinueQuestionTask implements Runnable {
    public final RightAnswerContinueClickListener owner;
    public ContinueQuestionTask(RightAnswerContinueClickListener owner) { this.owner = owner; }

    @Override
    public void run() {
        QuestionActivity.onTimeout(owner.activity);
    }
}
