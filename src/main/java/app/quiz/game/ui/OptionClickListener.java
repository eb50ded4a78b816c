/*
 * Overrides only option(), which returns option D's TextView from the activity's binding;
 * everything else comes from AnswerClickListener2.
 */
package app.quiz.game.ui;

import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

import app.quiz.ui.AnswerClickListener2;

/**
 * Option D's click handler: locks and checks option D's text the way AnswerClickListener2 does for
 * option B.
 */
public class OptionClickListener extends AnswerClickListener2 {

    public OptionClickListener(QuestionActivity questionActivity) {
        super(questionActivity);
    }

    @Override
    public TextView option() {
        // Looked up through the binding on each call rather than kept in a field.
        return QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionD;
    }
}
