/*
 * Adds no behaviour of its own: it gives ExitConfirmClickListener a new
 * ShowExitDialogClickListener built for the activity, along with the pressed view and the dialog
 * to close.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * "Yes" of the back-key dialog: leaves the quiz the way the back arrow's "Yes" does.
 */
public class DismissDialogClickListener extends ExitConfirmClickListener {

    public DismissDialogClickListener(QuestionActivity activity, TextView view, Dialog dialog) {
        super(new ShowExitDialogClickListener(activity), view, dialog);
    }
}
