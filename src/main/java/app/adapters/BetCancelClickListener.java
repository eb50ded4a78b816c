/*
 * Handles the No button of the bet confirmation dialog that BetDialogRunnable builds. It clears
 * the adapter's loading flag so level rows accept clicks again, plays the bubble animation on the
 * button and closes the dialog.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;

public class BetCancelClickListener implements View.OnClickListener {
    public final BetDialogRunnable owner;
    public final TextView view;
    public final Dialog dialog;

    public BetCancelClickListener(BetDialogRunnable owner, TextView view, Dialog dialog) {
        this.owner = owner;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Without this reset, LevelItemClickListener would ignore every later row click.
        BetLevelAdapter.setLoading(this.owner.holder.adapter, false);
        Animation animation = AnimationUtils.loadAnimation(BetLevelAdapter.getContext(this.owner.holder.adapter), R.anim.bubble_effect);
        this.view.startAnimation(animation);
        dialog.dismiss();
    }
}
