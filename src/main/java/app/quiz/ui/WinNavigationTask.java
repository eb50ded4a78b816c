/*
 * Behaves exactly like QuestionWinRunnable. The constructor only takes the activity from the
 * posting LoadQuestionsTask.
 */
package app.quiz.ui;

import app.quiz.game.ui.LoadQuestionsTask;

/** Posted by LoadQuestionsTask when no question is left and all were answered: opens the win screen. */
public class WinNavigationTask extends QuestionWinRunnable {

    public WinNavigationTask(LoadQuestionsTask owner) {
        super(owner.activity);
    }
}
