/*
 * Handles a dialog button during a bet level by closing the dialog, clearing the stored questions
 * and restarting at level select.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentetec.quizgame.activity.BetQuestionActivity;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

// Dialog button — closes the dialog and returns to level select
public class DialogLevelClickListener implements View.OnClickListener {

    // Dialog reference
    public final Dialog dialog;

    // BetQuestionActivity origin
    public final BetQuestionActivity activity;

    public DialogLevelClickListener(BetQuestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        dialog.dismiss();

        // Questions are cleared before leaving so the next level does not start with these rows
        // still stored.
        activity.dbHelper.clearQuestions(activity);

        // NEW_TASK with CLEAR_TASK removes the existing task's activities, so back cannot return
        // here; finish() ends this one as well.
        activity.startActivity(new Intent(activity.getApplicationContext(), QuizBetLevelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }
}
