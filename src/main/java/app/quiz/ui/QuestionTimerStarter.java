/*
 * Builds a QuizCountDownTimer from itself, starts it, and stores the running timer on the owner's
 * activity through setAnswerTimer.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

import app.quiz.game.ui.LoadQuestionsTask;

/**
 * Posted by LoadQuestionsTask when a round starts: starts the 15-second answer timer (ticks every
 * 70 ms) and hands it to the activity.
 */
public class QuestionTimerStarter implements Runnable {
    public final LoadQuestionsTask owner;

    public QuestionTimerStarter(LoadQuestionsTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 15000 ms at one tick per 70 ms gives about 214 ticks before onFinish.
        QuestionActivity.setAnswerTimer(owner.activity, new QuizCountDownTimer(this, 15000, 70).start());
    }
}
