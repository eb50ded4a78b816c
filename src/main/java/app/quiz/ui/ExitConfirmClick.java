/*
 * Click listener that plays the bubble effect on the Yes text and, 260 ms later, hands itself to
 * ExitToOptionTask, which can then read the outer, view and dialog fields kept here.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;

/**
 * Yes on the bet quiz's exit dialog: after the press animation, ExitToOptionTask leaves the game.
 */
public class ExitConfirmClick implements View.OnClickListener {
    public final BetExitClick outer;
    public final TextView view;
    public final Dialog dialog;

    public ExitConfirmClick(BetExitClick outer, TextView view, Dialog dialog) {
        this.outer = outer;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The animation is loaded with the application context reached through outer.outer.
        view.startAnimation(AnimationUtils.loadAnimation(outer.outer.getApplicationContext(), R.anim.bubble_effect));
        // The Handler binds to the calling thread's looper, and the 260 ms delay lets the bubble
        // effect play before the task runs.
        new Handler().postDelayed(new ExitToOptionTask(this), 260);
    }
}
