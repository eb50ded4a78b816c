/*
 * Handles a click on a text view inside a dialog on the question screen. It plays the bubble
 * animation on that view, then after 260 ms runs DialogDismissTask. That task receives this
 * listener, whose public fields hold the activity, the view and the dialog.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

public class DialogClickListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public final TextView view;
    public final Dialog dialog;

    public DialogClickListener(QuestionActivity questionActivity, TextView textView, Dialog dialog2) {
        this.activity = questionActivity;
        this.view = textView;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view2) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this.activity.getApplicationContext(), R.anim.bubble_effect);
        this.view.startAnimation(loadAnimation);
        // The 260 ms delay gives the bubble animation time to play before the dialog task runs.
        new Handler().postDelayed(new DialogDismissTask(this), 260);
    }
}
