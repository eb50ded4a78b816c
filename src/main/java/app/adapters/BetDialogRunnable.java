/*
 * Runs shortly after a level row is clicked, reaching the row's adapter and position through its
 * LevelItemClickListener. It compares the level's participate coin with the coins stored in
 * SessionPrefs. When the user can pay, it shows a full-screen confirmation dialog whose Yes and No
 * buttons get BetConfirmClickListener and BetCancelClickListener. Otherwise it shows the adapter's
 * no-coin dialog and clears the loading flag.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zentetec.quizgame.R;

import app.api.SessionPrefs;

public class BetDialogRunnable implements Runnable {
    public final LevelItemClickListener holder;

    public BetDialogRunnable(LevelItemClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // Both values are strings parsed with Integer.parseInt, which throws NumberFormatException
        // on non-numeric text. Equal counts pass: a level costing 50 with 50 stored coins shows
        // the confirmation, while 40 stored coins goes to the else branch.
        if (Integer.parseInt(BetLevelAdapter.getLevels(this.holder.adapter).get(this.holder.position).getParticipateCoin()) <= Integer.parseInt(SessionPrefs.getCoin(BetLevelAdapter.getContext(this.holder.adapter)))) {
            final Dialog dialog = new Dialog(BetLevelAdapter.getContext(this.holder.adapter), R.style.PauseDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.update_dialog);
            dialog.setCancelable(false);

            ProgressBar progressBar = dialog.findViewById(R.id.pbClick);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            TextView yesTv = dialog.findViewById(R.id.tvYes);

            TextView noTv = dialog.findViewById(R.id.tvNo);
            noTv.setVisibility(View.VISIBLE);
            yesTv.setText(BetLevelAdapter.getContext(this.holder.adapter).getString(R.string.yes));
            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(String.format("Do you want to participate by spending  %s Coins ?", BetLevelAdapter.getLevels(this.holder.adapter).get(this.holder.position).getParticipateCoin()));
            yesTv.setOnClickListener(new BetConfirmClickListener(this, yesTv, noTv, progressBar, dialog));
            noTv.setOnClickListener(new BetCancelClickListener(this, noTv, dialog));
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            // The no-coin dialog is skipped if the activity is already finishing, but the loading
            // flag is cleared either way.
            if (!((Activity) BetLevelAdapter.getContext(this.holder.adapter)).isFinishing()) {
                BetLevelAdapter.showNoCoinDialog(this.holder.adapter, BetLevelAdapter.getContext(this.holder.adapter));
            }
            BetLevelAdapter.setLoading(this.holder.adapter, false);
        }
    }
}
