/*
 * Reaches the bet activity through its BetStartRunnable owner. exitDialog is dismissed before
 * loadQuestions, so the dialog is gone when loading starts.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Continue after the bet break: the break dialog closes and the next questions are loaded.
 */
public class ContinueClickListener implements View.OnClickListener {
    public final BetStartRunnable owner;

    public ContinueClickListener(BetStartRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.betActivity.exitDialog.dismiss();
        BetQuestionActivity.loadQuestions(owner.betActivity);
    }
}
