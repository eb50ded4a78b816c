/*
 * Delayed follow-up to the withdraw confirmation. It hides progress and closes the dialog held by
 * WithdrawConfirmClickListener, then reloads withdraw data when a network is available or shows
 * the no-internet state.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import app.api.QuizHelper;

public class WithdrawDialogTask implements Runnable {

    public final WithdrawConfirmClickListener parent;

    public WithdrawDialogTask(WithdrawConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        WithDrawActivity.dismissProgress(parent.activity);
        parent.dialog.dismiss();
        if (QuizHelper.isNetworkConnected(parent.activity.getApplicationContext()))
            WithDrawActivity.refreshWithdrawData(parent.activity);
        else
            WithDrawActivity.showNoInternet(parent.activity);
    }
}
