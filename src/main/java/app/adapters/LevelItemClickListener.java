/*
 * Starts the bet flow for one level row. If no other flow is in progress, it sets the adapter's
 * loading flag and fades the row from 70 to 100 percent opacity over 500 ms. 400 ms later it runs
 * BetDialogRunnable.
 */
package app.adapters;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

public class LevelItemClickListener implements View.OnClickListener {
    public final BetLevelAdapter adapter;
    public final BetLevelAdapter.BetLevelViewHolder holder;
    public final int position;

    public LevelItemClickListener(BetLevelAdapter adapter, BetLevelAdapter.BetLevelViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (!BetLevelAdapter.isLoading(this.adapter)) {
            BetLevelAdapter.setLoading(this.adapter, true);
            Animation animation = new AlphaAnimation((float) 0.7, (float) 1.0);
            animation.setDuration((long) 500);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(0);
            this.holder.itemView.startAnimation(animation);
            // A Handler made with no arguments uses the looper of the current thread, here the
            // main thread that delivers clicks, so the dialog is built there.
            Handler handler = new Handler();
            handler.postDelayed(new BetDialogRunnable(this), 400);
        }
    }
}
