/*
 * Click handler for a bet-screen dialog button. It plays the bubble animation on the given text
 * view, then closes the dialog 260 ms later through DismissDialogTask, so the animation can be
 * seen before the dialog goes.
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

public class BetContinueClickListener implements View.OnClickListener {

    public final BetQuestionActivity activity;
    public final TextView view;
    public final Dialog dialog;

    public BetContinueClickListener(BetQuestionActivity activity, TextView view, Dialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        this.view.startAnimation(rotateAnimation);
        // The Handler is bound to the looper of the thread running this click, and the task reads
        // the dialog field only when it fires.
        new Handler().postDelayed(new DismissDialogTask(this), 260L);
    }
}
