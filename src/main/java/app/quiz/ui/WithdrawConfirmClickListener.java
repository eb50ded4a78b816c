package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithdrawConfirmClickListener implements View.OnClickListener {

    public final WithDrawActivity activity;
    public final Dialog dialog;

    public WithdrawConfirmClickListener(WithDrawActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Shows the progress dialog first, then runs WithdrawDialogTask 260 ms later with this
     * listener's activity and dialog.
     */
    @Override
    public void onClick(View view) {
        WithDrawActivity.showProgress(activity);
        new Handler().postDelayed(new WithdrawDialogTask(this), 260);
    }
}
