/*
 * Runs when the confirmation dialog's button is pressed. It dismisses the dialog, sends each
 * question whose sync status is "0" to QuizHelper.syncQuestions and removes it from the question
 * activity's list. It then opens the lose screen and finishes the question activity. The question
 * activity is reached through the outer key listener's own outer listener. The lose screen opens
 * on every press, whichever sync branch ran.
 */
package app.quiz.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

import app.api.QuizHelper;

/**
 * Syncs pending answers and opens the lose screen when the dialog button is pressed.
 */
public class LoseDialogOkListener implements DialogInterface.OnClickListener {
    /**
     * Outer key listener; its outerListener field leads to the QuestionActivity whose questions
     * and intent are used.
     */
    public final ExitKeyListener outer;
    /**
     * The dialog that holds the button; it is dismissed at the start of each click.
     */
    public final AlertDialog dialog;

    /**
     * Creates the confirmation listener.
     *
     * @param outer outer exit key listener
     * @param dialog active dialog
     */
    public LoseDialogOkListener(ExitKeyListener outer, AlertDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.dismiss();
        // When answeredSinceAd exceeds maxAdQuestions, each pending question keeps its own answer
        // status in the sync call; for example, 6 against a limit of 5 takes this branch, and 5
        // against 5 takes the else branch.
        if (outer.outerListener.activity.answeredSinceAd > outer.outerListener.activity.maxAdQuestions) {
            if (QuestionActivity.getQuestions(outer.outerListener.activity).size() > 0) {
                for (int index = 0; index < QuestionActivity.getQuestions(outer.outerListener.activity).size(); index++) {
                    if (QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getSyncStatus().equals("0")) {
                        QuizHelper.syncQuestions(QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getQuestionId(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getLevelId(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getUserAnswer(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getSyncStatus(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getCoin(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getRightAnswer(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getTime(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getAnswerStatus(), outer.outerListener.activity, QuestionActivity.getRepository(outer.outerListener.activity), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getQuestionNumber(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getCoin(), QuestionActivity.getBinding(outer.outerListener.activity).statusView, outer.outerListener.activity.getIntent().getExtras().getString("category_id"));
                        // The index is stepped back after removal so that the question sliding
                        // into this position is checked next instead of skipped.
                        QuestionActivity.getQuestions(outer.outerListener.activity).remove(index--);
                    }
                }
            }
        } else {
            // Setting the shared answer status to "1" here and back to "0" after the first sync
            // means only the first pending question is sent with "1".
            QuestionActivity.setAnswerStatus(outer.outerListener.activity, "1");
            if (QuestionActivity.getQuestions(outer.outerListener.activity).size() > 0) {
                for (int index = 0; index < QuestionActivity.getQuestions(outer.outerListener.activity).size(); index++) {
                    if (QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getSyncStatus().equals("0")) {
                        // This call passes the activity-wide answer status instead of the
                        // question's own.
                        QuizHelper.syncQuestions(QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getQuestionId(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getLevelId(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getUserAnswer(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getSyncStatus(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getCoin(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getRightAnswer(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getTime(), QuestionActivity.getAnswerStatus(outer.outerListener.activity), outer.outerListener.activity, QuestionActivity.getRepository(outer.outerListener.activity), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getQuestionNumber(), QuestionActivity.getQuestions(outer.outerListener.activity).get(index).getCoin(), QuestionActivity.getBinding(outer.outerListener.activity).statusView, outer.outerListener.activity.getIntent().getExtras().getString("category_id"));
                        QuestionActivity.getQuestions(outer.outerListener.activity).remove(index--);
                        QuestionActivity.setAnswerStatus(outer.outerListener.activity, "0");
                    }
                }
            }
        }
        // The lose screen gets que_count and category_id copied from the question screen's launch
        // extras, so that intent must carry a bundle.
        outer.outerListener.activity.startActivity(new Intent(outer.outerListener.activity.getApplicationContext(), YouLoseScreenActivity.class).putExtra("que_count", outer.outerListener.activity.getIntent().getExtras().getString("que_count")).putExtra("category_id", outer.outerListener.activity.getIntent().getExtras().getString("category_id")).setFlags(268468224));
        outer.outerListener.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // Finishing after the slide transition leaves the lose screen in front.
        outer.outerListener.activity.finish();
    }
}
