/*
 * Adds nothing to QuestionWinRunnable beyond taking the activity from a LoadQuestionsTask at
 * construction.
 */
package app.quiz.ui;

import app.quiz.game.ui.LoadQuestionsTask;

/** Posted by LoadQuestionsTask when every question is answered: opens the win screen. */
public class WinRunnable extends QuestionWinRunnable {

    public WinRunnable(LoadQuestionsTask owner) {
        super(owner.activity);
    }
}
