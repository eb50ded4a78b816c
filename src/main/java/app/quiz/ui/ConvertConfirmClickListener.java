/*
 * Handles the confirm tap in the convert dialog. It shows the activity's progress indicator, then
 * after 260 ms runs ConvertDialogDismissTask, which hides it, closes this dialog and refreshes the
 * screen.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.ConvertActivity;

public class ConvertConfirmClickListener implements View.OnClickListener {

    public final ConvertActivity activity;
    public final Dialog dialog;

    public ConvertConfirmClickListener(ConvertActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ConvertActivity.showProgress(activity);
        Handler handler = new Handler();
        handler.postDelayed(new ConvertDialogDismissTask(this), 260);
    }
}
