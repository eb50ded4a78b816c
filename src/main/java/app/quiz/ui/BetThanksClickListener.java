/*
 * Click handler for a bet-screen dialog button. It plays the bubble animation on the given text
 * view, and 260 ms later ThankYouTask closes the dialog and shows a thank-you toast.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetThanksClickListener implements View.OnClickListener {

    /**
     * These fields are public so that ThankYouTask, which holds this listener, can read the
     * activity and the dialog when it fires.
     */
    public final BetQuestionActivity activity;
    public final TextView view;
    public final Dialog dialog;

    public BetThanksClickListener(BetQuestionActivity activity, TextView view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        this.view.startAnimation(rotateAnimation);
        new Handler().postDelayed(new ThankYouTask(this), 260L);
    }
}
