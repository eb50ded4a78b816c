/*
 * Handles a click on a text view inside a dialog on the home screen. It schedules DialogCloseTask
 * after 230 ms and starts the bubble animation on the view. The task receives this wrapper, whose
 * public fields carry the home activity, dialog, context and view.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

public class DialogWrapper implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;
    public final Context context;
    public final TextView view;

    public DialogWrapper(HomeActivity homeActivity, Dialog dialog, Context context, TextView textView) {
        this.activity = homeActivity;
        this.dialog = dialog;
        this.context = context;
        this.view = textView;
    }

    @Override
    public void onClick(View view) {
        // The task is posted before the animation starts, but the 230 ms delay means it runs only
        // after the animation has begun.
        new Handler().postDelayed(new DialogCloseTask(this), 230);
        Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.bubble_effect);
        this.view.startAnimation(loadAnimation);
    }
}
