/*
 * OK tap on the question screen's answer dialog. It clears the activity's paused flag, dismisses
 * the dialog, then has the activity fetch questions, in that order.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.QuestionActivity;

public class QuestionDialogOkClickListener implements View.OnClickListener {

    public final QuestionStartTask outer;

    public QuestionDialogOkClickListener(QuestionStartTask outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {

        outer.activity.paused = false;
        QuestionActivity.getAnswerDialog(outer.activity).dismiss();
        QuestionActivity.fetchQuestions(outer.activity);
    }
}
