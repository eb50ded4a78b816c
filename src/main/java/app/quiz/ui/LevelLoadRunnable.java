/*
 * Reloads sub-levels: it dismisses the activity's progress and the dialog. With a network
 * connection, it rebuilds the listener and request client and loads sub-levels; otherwise it shows
 * the no-internet state.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LevelActivity;

import app.api.QuizHelper;
import app.api.RequestSender;

public class LevelLoadRunnable implements Runnable {
    public final LevelCancelClickListener holder;

    public LevelLoadRunnable(LevelCancelClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        LevelActivity.dismissProgressFrom(this.holder.activity);
        this.holder.dialog.dismiss();
        if (QuizHelper.isNetworkConnected(this.holder.activity.getApplicationContext())) {
            // initListener runs before getListener reads the listener for the new RequestSender.
            this.holder.activity.initListener();
            LevelActivity.setApiClient(this.holder.activity, new RequestSender(LevelActivity.getListener(this.holder.activity)));
            LevelActivity.loadSubLevelsFrom(this.holder.activity);
        } else {
            LevelActivity.showNoInternetFrom(this.holder.activity);
        }
    }
}
