package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

import app.api.QuizHelper;

/**
 * On a failed request, logs the error and shows the try-again text. The level list is left
 * unchanged.
 */
public class BetLevelErrorListener implements d.b.b.s.a_2 {

    public final QuizBetLevelActivity activity;

    public BetLevelErrorListener(QuizBetLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(d.b.b.x error) {
        QuizHelper.log("lb @ error: " + error.toString());

        activity.binding.messageText.setText(activity.getString(R.string.try_again));
    }
}
