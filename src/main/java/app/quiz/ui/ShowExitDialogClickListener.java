/*
 * Shows the exit-game confirmation dialog for the question screen. It is built from
 * back_btn_dialog with no title, a transparent background and full-screen size. The title gets the
 * exit_game string; yes goes to ExitConfirmClickListener and no to DialogCancelClickListener, and
 * both reach this listener's activity.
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
import com.zentetec.quizgame.activity.QuestionActivity;

public class ShowExitDialogClickListener implements View.OnClickListener {

    public final QuestionActivity activity;
    public ShowExitDialogClickListener(QuestionActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity, R.style.PauseDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.back_btn_dialog);
        dialog.setCancelable(false);
        // "#00000000" is fully transparent, so only the layout's own views are drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        final TextView noButton = dialog.findViewById(R.id.tvNo);
        final TextView yesButton = dialog.findViewById(R.id.tvYes);
        final TextView titleTextView = dialog.findViewById(R.id.tvTitle);
        titleTextView.setText(activity.getString(R.string.exit_game));
        yesButton.setOnClickListener(new ExitConfirmClickListener(this, yesButton, dialog));
        noButton.setOnClickListener(new DialogCancelClickListener(this, dialog));

        dialog.setCanceledOnTouchOutside(true);
        // This later call overrides setCancelable(false) above, so back and an outside tap both
        // close the dialog.
        dialog.setCancelable(true);
        dialog.show();
    }
}
