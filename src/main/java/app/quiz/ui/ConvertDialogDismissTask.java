/*
 * Delayed follow-up to the convert confirmation. It hides progress and closes the dialog. With a
 * network it reloads the coin rate, history and maintenance state and sets the listeners again;
 * offline it shows the no-internet state instead.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.ConvertActivity;

import app.api.QuizHelper;

public class ConvertDialogDismissTask implements Runnable {

    public final ConvertConfirmClickListener parent;

    public ConvertDialogDismissTask(ConvertConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ConvertActivity.dismissProgress(parent.activity);
        parent.dialog.dismiss();
        if (QuizHelper.isNetworkConnected(parent.activity.getApplicationContext())) {
            ConvertActivity.refreshCoinRate(parent.activity);
            ConvertActivity.refreshHistory(parent.activity);
            ConvertActivity.checkMaintenance(parent.activity);
            ConvertActivity.setListeners(parent.activity);
        } else {
            ConvertActivity.showNoInternet(parent.activity);
        }
    }
}
