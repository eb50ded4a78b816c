/*
 * OK on the answer dialog: it dismisses the dialog first, then asks the question activity to fetch
 * questions.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.QuestionActivity;

public class QuestionDialogOkListener implements View.OnClickListener {

    private final QuestionStartTask holder;

    public QuestionDialogOkListener(QuestionStartTask holder) {

        this.holder = holder;
    }


    public void onClick(View v) {
        QuestionActivity.getAnswerDialog(holder.activity).dismiss();
        QuestionActivity.fetchQuestions(holder.activity);
    }
}
