/*
 * Dialog button handler that closes the dialog before it starts HomeActivity and finishes the quiz
 * screen, so the dialog is gone before the activity ends.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zentetec.quizgame.activity.HomeActivity;
import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * OK of the quiz's maintenance dialog: closes it and goes Home, leaving the quiz.
 */
public class HomeNavClick implements View.OnClickListener {
    public final QuestionActivity activity;
    public final Dialog dialog;

    public HomeNavClick(QuestionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity.getApplicationContext(), HomeActivity.class));
        // finish() removes this quiz screen, so Back from Home cannot return to it.
        activity.finish();
    }
}
