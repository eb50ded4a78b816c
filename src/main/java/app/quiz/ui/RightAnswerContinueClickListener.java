/*
 * Click handler for the right-answer dialog's continue button. It either offers an ad or moves on
 * to the next question.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.QuestionActivity;

import java.util.Random;

public class RightAnswerContinueClickListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public RightAnswerContinueClickListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The right-answer dialog is dismissed before the ad decision.
        QuestionActivity.getRightAnswerDialog(activity).dismiss();
        // An adLimit of 0 never shows ads. Otherwise the ad option appears when the counter
        // reaches the limit, and the counter restarts at 0.
        if (QuestionActivity.getAdCounter(activity) == activity.adLimit && activity.adLimit != 0) {
            // Example: with adLimit 3 and a counter of 3, the ad dialog opens and the counter goes
            // back to 0 for the next three answers.
            QuestionActivity.setAdCounter(activity, 0);
            activity.skipAd = true;
            // A value from 1 to 4 inclusive.
            int ran = new Random().nextInt(4) + 1;
            // The random value and the tag "conti" are passed to showAdOptionDialog, which decides
            // how they are used.
            QuestionActivity.showAdOptionDialog(activity, ran, "conti");
        } else {
            // Without an ad, the next step runs 400 ms later.
            new Handler().postDelayed(new ContinueQuestionTask(this), 400);
        }
    }
}
