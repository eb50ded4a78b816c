/*
 * Handles the Yes button of the bet confirmation dialog. It swaps both buttons for the progress
 * bar and starts the question request for the clicked row, leaving the dialog open until
 * BetQuestionResponseCallback reacts.
 */
package app.adapters;

import android.app.Dialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BetConfirmClickListener implements View.OnClickListener {
    public final BetDialogRunnable owner;
    public final TextView yesView;
    public final TextView noView;
    public final ProgressBar progressBar;
    public final Dialog dialog;

    public BetConfirmClickListener(BetDialogRunnable owner, TextView yesView, TextView noView, ProgressBar progressBar, Dialog dialog) {
        this.owner = owner;
        this.yesView = yesView;
        this.noView = noView;
        this.progressBar = progressBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        yesView.setVisibility(View.GONE);
        noView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // Disabling Yes as well as hiding it keeps a second tap from sending another request;
        // onError turns it back on.
        yesView.setEnabled(false);
        BetLevelAdapter.loadBetQuestions(this.owner.holder.adapter, this.owner.holder.position, dialog, yesView, progressBar, noView);
    }
}
