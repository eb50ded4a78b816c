/*
 * On a click, the given TextView plays the bubble animation, and 260 ms later ThankYouToastTask
 * dismisses the dialog and shows a thank-you toast. The delay lets the animation show before the
 * dialog closes.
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

public class ThankYouDialogClickListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public final TextView view;
    public final Dialog dialog;

    public ThankYouDialogClickListener(QuestionActivity activity, TextView view, Dialog dialog) {
        this.activity = activity; this.view = view; this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),R.anim.bubble_effect);
        view.startAnimation(animation);

        new Handler().postDelayed(new ThankYouToastTask(this), 260);
    }
}
