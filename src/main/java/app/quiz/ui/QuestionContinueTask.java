package app.quiz.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Advances the question flow after the popup continue action.
 */
public class QuestionContinueTask implements Runnable {
    public final LoseDialogClickListener popupListener;

    /**
     * Creates the task for the outer popup listener.
     *
     * @param popupListener active listener with the question activity
     */
    public QuestionContinueTask(LoseDialogClickListener popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void run() {
        // Calls the activity's timeout path. The popup listener posts this task 400 ms after its
        // dialog closes.
        QuestionActivity.onTimeout(popupListener.activity);
    }
}
