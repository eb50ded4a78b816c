/*
 * Unless the bet activity is finishing, asks it to show the correct option, passing the current
 * question's answer; any exception, such as a bad index, is logged.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class ShowWrongAnswerTask implements Runnable {
    public final BetOptionCCheckTask owner;
    public ShowWrongAnswerTask(BetOptionCCheckTask owner) { this.owner = owner; }

    @Override
    public void run() {
        try {
            if (!owner.owner.activity.isFinishing()) {
                BetQuestionActivity.showCorrectOption(owner.owner.activity, owner.owner.activity.questionList.get(owner.owner.activity.currentIndex).getAnswer());
            }
        } catch (Exception ex) { ex.printStackTrace(); }
    }
}
