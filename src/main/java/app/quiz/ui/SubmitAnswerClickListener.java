/*
 * Subclass of AnswerClickListener2 that changes only which option view it works on. All locking
 * and checking stay in the parent.
 */
package app.quiz.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Option C's click handler: locks and checks option C's text the way AnswerClickListener2 does for
 * option B.
 */
public class SubmitAnswerClickListener extends AnswerClickListener2 {

    public SubmitAnswerClickListener(QuestionActivity questionActivity) {
        super(questionActivity);
    }

    @Override
    public TextView option() {
        // The view is read from the activity's binding on every call, giving
        // optionsLayout.optionC.
        return QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionC;
    }
}
