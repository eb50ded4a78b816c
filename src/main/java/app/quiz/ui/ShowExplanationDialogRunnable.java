/*
 * Builds and shows a full-screen dialog over the bet question screen with the current question's
 * explanation, and plays the wrong-answer sound. The dialog is stored on the activity before it is
 * filled. Its back key goes to KeyQuitListener, and its OK button goes to
 * DialogLevelClickListener, which also receives the dialog, so closing stays in those two
 * listeners.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Shows the explanation of a wrongly answered bet question (held as spareDialog). A wrong answer
 * loses the bet: OK goes back to the bet levels, and the back key asks before leaving.
 */
public class ShowExplanationDialogRunnable implements Runnable {
    public final BetQuestionActivity activity;

    public ShowExplanationDialogRunnable(BetQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Nothing is built once the activity is finishing, since a dialog cannot be shown on a
        // window that is going away.
        if (activity.isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(activity, R.style.PauseDialog);
        // spareDialog is set before the dialog is shown, so the activity holds it from the start.
        activity.spareDialog = dialog;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ans_explanation_dialog);
        // Cancel by back is off here, and outside touches are turned off below, so only the key
        // listener and the OK button close the dialog.
        dialog.setCancelable(false);
        // A transparent window background plus a full-size window lets the layout draw its own
        // frame over the whole screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        TextView explanationText = (TextView) dialog.findViewById(R.id.tvExp);
        TextView emptyText = (TextView) dialog.findViewById(R.id.tvOpps);
        TextView okButton = (TextView) dialog.findViewById(R.id.tvOk);
        String explanation = activity.questionList.get(activity.currentIndex).getExplanation();
        // For an empty explanation, tvOpps is VISIBLE and tvExp is GONE. For any other text it is
        // the reverse.
        emptyText.setVisibility(explanation.length() == 0 ? View.VISIBLE : View.GONE);
        explanationText.setVisibility(explanation.length() == 0 ? View.GONE : View.VISIBLE);
        explanationText.setText(explanation);
        // The sound is optional: a null wrongSound plays nothing.
        if (activity.wrongSound != null) {
            activity.wrongSound.start();
        }
        dialog.setOnKeyListener(new KeyQuitListener(this));
        okButton.setOnClickListener(new DialogLevelClickListener(activity, dialog));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
