package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Submits the current question's answer while the question screen is still open.
 */
public class QuestionLoadTask implements Runnable {
    public final AnswerCheckTask owner;

    /**
     * Creates the task for the outer answer task.
     *
     * @param owner active answer task
     */
    public QuestionLoadTask(AnswerCheckTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // Skipped once the screen is finishing, so a late post does nothing.
            if (!owner.outerListener.activity.isFinishing()) {
                // The current question is looked up by the activity's question index.
                QuestionActivity.onAnswerSelected(owner.outerListener.activity, QuestionActivity.getQuestionList(owner.outerListener.activity).get(QuestionActivity.getQuestionIndex(owner.outerListener.activity)).getAnswer());
            }
        } catch (IndexOutOfBoundsException exception) {
            // An index past the list end is only logged, and so is any other failure, so the
            // delayed post never propagates an exception.
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
