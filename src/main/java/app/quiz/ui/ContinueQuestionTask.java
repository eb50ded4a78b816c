package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

public class ContinueQuestionTask implements Runnable {
    public final ContinueClickListener2 owner;
    public ContinueQuestionTask(ContinueClickListener2 owner) { this.owner = owner; }

    @Override
    public void run() {
        // Continuing goes through the same path as a timeout.
        QuestionActivity.onTimeout(owner.activity);
    }
}
