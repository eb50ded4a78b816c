/*
 * Handles the OK button of the no-coin dialog. It closes the dialog, plays the bubble animation on
 * the button, opens OptionActivity and finishes the current screen.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.OptionActivity;

public class OptionRedirectClickListener implements View.OnClickListener {
    public final BetLevelAdapter adapter;
    public final Dialog dialog;
    public final Context context;
    public final TextView view;

    public OptionRedirectClickListener(BetLevelAdapter adapter, Dialog dialog, Context context, TextView view) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        final Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.bubble_effect);
        this.view.startAnimation(animation);
        // The context must be an Activity for the cast below; BetLevelAdapter passes its own
        // context, which its constructor takes as a QuizBetLevelActivity.
        this.context.startActivity(new Intent(this.context, OptionActivity.class));

        ((Activity) this.context).finish();
    }
}
