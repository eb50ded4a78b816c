/*
 * Handles a bet-dialog button: it shows the loading view at once and, 260 ms later, runs
 * BetActionRunnable. That runnable reads this listener's public activity, quiz type and dialog to
 * decide what happens.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetClickListener implements View.OnClickListener {
    public final String quizType;
    public final Dialog dialog;

    public final BetQuestionActivity activity;

    public BetClickListener(BetQuestionActivity activity, String quizType, Dialog dialog) {
        this.quizType = quizType;
        this.dialog = dialog;
        this.activity = activity;
    }


    public void onClick(View v) {
        BetQuestionActivity.showLoading(activity);
        new Handler().postDelayed(new BetActionRunnable(this), 260);

    }
}
