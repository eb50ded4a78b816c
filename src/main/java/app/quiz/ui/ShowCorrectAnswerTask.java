/*
 * Runnable, reached through AnswerCheckTask4's owner, that highlights the right answer of the
 * current question on BetQuestionActivity.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

// Delayed: show the correct answer option unless the activity is finishing
public class ShowCorrectAnswerTask implements Runnable {

    // AnswerCheckTask4 origin
    public final AnswerCheckTask4 ct;

    public ShowCorrectAnswerTask(AnswerCheckTask4 task) {
        this.ct = task;
    }

    @Override
    public void run() {
        // Any exception, such as an out-of-range currentIndex, is caught and logged so this
        // delayed callback cannot crash.
        try {
            // A finishing activity is skipped, so no view is touched while it closes.
            if (!ct.owner.activity.isFinishing()) {
                // The answer is taken from questionList at currentIndex when the task runs, so it
                // follows the index at that moment.
                BetQuestionActivity.showCorrectOption(ct.owner.activity, ct.owner.activity.questionList.get(ct.owner.activity.currentIndex).getAnswer());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
