/*
 * Reacts to the question popup's button. The continue action closes the popup and calls
 * QuestionActivity.onTimeout after 400 ms. Any other action syncs each question whose sync status
 * is "0" through QuizHelper.syncQuestions and removes it from the activity's list. After that it
 * opens the lose screen when answeredSinceAd exceeds maxAdQuestions, or else moves on to the next
 * question.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

import app.api.QuizHelper;

/**
 * Handles the question popup button: continues, or syncs pending answers and moves the game forward.
 */
public class LoseDialogClickListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public final Dialog dialog;
    /**
     * The action code is compared case-insensitively with "conti"; every other value takes the
     * sync path.
     */
    public final String action;

    /**
     * Creates the listener for the popup actions.
     *
     * @param activity owning question screen
     * @param dialog active popup dialog
     * @param action popup action code
     */
    public LoseDialogClickListener(QuestionActivity activity, Dialog dialog, String action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // The popup is dismissed before any branch, so it is closed both before the delayed task
        // and before any screen change.
        dialog.dismiss();
        if (action.equalsIgnoreCase("conti")) {
            new Handler().postDelayed(new QuestionContinueTask(this), 400);
            return;
        }

        // Above the limit, each question is synced with its own stored answer status; e.g.
        // answeredSinceAd 5 with maxAdQuestions 4 takes this branch, while 4 with 4 takes the else
        // branch.
        if (activity.answeredSinceAd > activity.maxAdQuestions) {
            if (QuestionActivity.getQuestions(activity).size() > 0) {
                for (int index = 0; index < QuestionActivity.getQuestions(activity).size(); index++) {
                    if (QuestionActivity.getQuestions(activity).get(index).getSyncStatus().equals("0")) {
                        QuizHelper.syncQuestions(QuestionActivity.getQuestions(activity).get(index).getQuestionId(), QuestionActivity.getQuestions(activity).get(index).getLevelId(), QuestionActivity.getQuestions(activity).get(index).getUserAnswer(), QuestionActivity.getQuestions(activity).get(index).getSyncStatus(), QuestionActivity.getQuestions(activity).get(index).getCoin(), QuestionActivity.getQuestions(activity).get(index).getRightAnswer(), QuestionActivity.getQuestions(activity).get(index).getTime(), QuestionActivity.getQuestions(activity).get(index).getAnswerStatus(), activity, QuestionActivity.getRepository(activity), QuestionActivity.getQuestions(activity).get(index).getQuestionNumber(), QuestionActivity.getQuestions(activity).get(index).getCoin(), QuestionActivity.getBinding(activity).statusView, activity.getIntent().getExtras().getString("category_id"));
                        // Stepping the index back after removal keeps the loop on the element that
                        // shifted into this slot; with two pending items, the first is removed at
                        // 0 and the second is then read at 0 again.
                        QuestionActivity.getQuestions(activity).remove(index--);
                    }
                }
            }
        } else {
            // The activity's answer status is set to "1" before the loop and reset to "0" after
            // the first sync, so only the first pending question is sent with "1" and later ones
            // with "0".
            QuestionActivity.setAnswerStatus(activity, "1");
            if (QuestionActivity.getQuestions(activity).size() > 0) {
                for (int index = 0; index < QuestionActivity.getQuestions(activity).size(); index++) {
                    if (QuestionActivity.getQuestions(activity).get(index).getSyncStatus().equals("0")) {
                        QuizHelper.syncQuestions(QuestionActivity.getQuestions(activity).get(index).getQuestionId(), QuestionActivity.getQuestions(activity).get(index).getLevelId(), QuestionActivity.getQuestions(activity).get(index).getUserAnswer(), QuestionActivity.getQuestions(activity).get(index).getSyncStatus(), QuestionActivity.getQuestions(activity).get(index).getCoin(), QuestionActivity.getQuestions(activity).get(index).getRightAnswer(), QuestionActivity.getQuestions(activity).get(index).getTime(), QuestionActivity.getAnswerStatus(activity), activity, QuestionActivity.getRepository(activity), QuestionActivity.getQuestions(activity).get(index).getQuestionNumber(), QuestionActivity.getQuestions(activity).get(index).getCoin(), QuestionActivity.getBinding(activity).statusView, activity.getIntent().getExtras().getString("category_id"));
                        QuestionActivity.getQuestions(activity).remove(index--);
                        QuestionActivity.setAnswerStatus(activity, "0");
                    }
                }
            }
        }

        // Over the limit, stored questions are cleared from the repository and the lose screen is
        // opened with this screen's que_count and category_id, then this screen is finished.
        if (activity.answeredSinceAd > activity.maxAdQuestions) {
            QuestionActivity.getRepository(activity).clearQuestions();
            activity.startActivity(new Intent(activity.getApplicationContext(), YouLoseScreenActivity.class).putExtra("que_count", activity.getIntent().getExtras().getString("que_count")).putExtra("category_id", activity.getIntent().getExtras().getString("category_id")).setFlags(268468224));
            activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            activity.finish();
            return;
        }
        // Otherwise play continues with the next question on the same screen.
        QuestionActivity.nextQuestion(activity);
    }
}
