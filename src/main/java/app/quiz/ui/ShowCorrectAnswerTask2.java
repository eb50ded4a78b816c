package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class ShowCorrectAnswerTask2 implements Runnable {
    public final AnswerCheckTask3 owner;
    public ShowCorrectAnswerTask2(AnswerCheckTask3 owner) { this.owner = owner; }

    @Override
    public void run() {
        // The delayed task is skipped if the activity has started finishing since it was posted.
        if (!owner.owner.activity.isFinishing()) {
            BetQuestionActivity.onAnswerCorrect(owner.owner.activity, "Correct Ans");
        }
    }
}
