/*
 * Handles the confirm click in the home screen's logout dialog. It shows the progress indicator at
 * once and runs LogoutTask 260 ms later, and that task clears the indicator and the dialog.
 */
package app.quiz.ui;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.zentetec.quizgame.activity.HomeActivity;

public class LogoutClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final Dialog dialog;

    public LogoutClickListener(HomeActivity homeActivity, Dialog dialog2) {
        this.activity = homeActivity;
        this.dialog = dialog2;
    }

    @Override
    public void onClick(View view) {
        HomeActivity.showProgress(this.activity);
        new Handler().postDelayed(new LogoutTask(this), 260);
    }
}
