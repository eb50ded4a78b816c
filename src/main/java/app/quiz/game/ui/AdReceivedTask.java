/*
 * Holds the activity it was built with and, when posted, asks QuestionActivity for the continue
 * button and enables it; its subclasses change only the class name.
 */
package app.quiz.game.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Posted 7 s after an AppLovin ad arrives: the break dialog's Continue, which adHidden disables
 * while the next ad is prepared, can be used again. Without a break dialog there is nothing to do.
 * The other ad-event tasks of the quiz end the same way.
 */
public class AdReceivedTask implements Runnable {
    public final QuestionActivity activity;

    public AdReceivedTask(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextView continueButton = QuestionActivity.getContinueButton(activity);
        // A null button means there is no dialog to update, and the task then does nothing.
        if (continueButton != null) {
            continueButton.setEnabled(true);
        }
    }
}
