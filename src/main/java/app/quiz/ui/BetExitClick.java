/*
 * Each tap builds a new full-screen, title-less dialog from back_btn_dialog and sets its title to
 * the exit_game string. It then wires the two text buttons. ExitConfirmClick gets this listener,
 * the Yes view and the dialog. BetContinueClickListener gets the activity, the No view and the
 * dialog.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Top-left back on the bet quiz: asks whether to leave the game; Yes returns to the options
 * screen, No closes the dialog.
 */
public class BetExitClick implements View.OnClickListener {
    public final BetQuestionActivity outer;

    public BetExitClick(BetQuestionActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(outer, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_btn_dialog);
        // The fully transparent window background removes the default dialog frame, so only the
        // layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView noButton = (TextView) dialog.findViewById(R.id.tvNo);
        TextView yesButton = (TextView) dialog.findViewById(R.id.tvYes);
        ((TextView) dialog.findViewById(R.id.tvTitle)).setText(outer.getString(R.string.exit_game));
        yesButton.setOnClickListener(new ExitConfirmClick(this, yesButton, dialog));
        noButton.setOnClickListener(new BetContinueClickListener(outer, noButton, dialog));
        dialog.show();
    }
}
