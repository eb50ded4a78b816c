/*
 * Creates a QuestionTimer2 from itself, starts it, and stores the running timer through
 * QuestionActivity.setAnswerTimer.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

import app.quiz.game.ui.LoadQuestionsTask;

/**
 * Posted by LoadQuestionsTask for a round's first question: starts the 15-second answer timer
 * (ticks every 70 ms) and hands it to the activity, as StartTimerTask does for later questions.
 */
public class StartTimerRunnable implements Runnable {
    public final LoadQuestionsTask owner;

    public StartTimerRunnable(LoadQuestionsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // start returns the same timer, so the stored instance is the one that is running. 15000
        // ms at 70 ms per tick gives about 214 ticks.
        QuestionActivity.setAnswerTimer(owner.activity, new QuestionTimer2(this, 15000, 70).start());
    }
}
