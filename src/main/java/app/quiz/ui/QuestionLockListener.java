/*
 * Click listener that holds the no-internet dialog, the screen and the action that opened the
 * dialog, and picks the recovery step from that action once a network is found.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.view.View;

import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.QuizHelper;
import app.database.QuestionDatabase;

/**
 * Retry of the no-internet dialog. While still offline the dialog stays. Online, action "main"
 * (the screen opened offline) starts the screen's work as onCreate does; any other action ("timer",
 * or "que" from an option tap) shows the current question again.
 */
public class QuestionLockListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public final String action;
    public final Dialog dialog;

    public QuestionLockListener(QuestionActivity activity, String action, Dialog dialog) {
        this.activity = activity;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Offline taps return without any message, so the user has to tap again once connected.
        if (!QuizHelper.isNetworkAvailable(activity.getApplicationContext())) {
            return;
        }
        dialog.dismiss();
        if (action.equals("main")) {
            // A new QuestionDatabase replaces the repository before fetchQuestions, which then
            // works against it.
            QuestionActivity.setRepository(activity, new QuestionDatabase(activity));
            QuestionActivity.fetchQuestions(activity);
            QuestionActivity.showLoading(activity);
        } else {
            // The "seconds" extra must be present and numeric; for example, "30" passes 30 to
            // showQuestion.
            QuestionActivity.showQuestion(activity, Integer.parseInt(activity.getIntent().getExtras().getString("seconds")));
        }
    }
}
