/*
 * Finishes the delayed logout-dialog click by hiding the progress indicator and dismissing the
 * dialog. With a network connection, it then checks the app version and fetches the user's total
 * coins using the stored user name and email. Without a connection, it shows the no-internet
 * notice instead.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.HomeActivity;
import app.api.QuizHelper;
import app.api.SessionPrefs;

public class LogoutTask implements Runnable {
    public final LogoutClickListener listener;

    public LogoutTask(LogoutClickListener logoutClickListener) {
        this.listener = logoutClickListener;
    }

    @Override
    public void run() {
        HomeActivity.dismissProgress(this.listener.activity);
        this.listener.dialog.dismiss();
        if (QuizHelper.isNetworkConnected(this.listener.activity.getApplicationContext())) {
            HomeActivity.checkAppVersion(this.listener.activity);
            QuizHelper.fetchUserTotalCoin(this.listener.activity.getApplicationContext(), SessionPrefs.getUserName(this.listener.activity.getApplicationContext()), SessionPrefs.getEmail(this.listener.activity.getApplicationContext()));
            return;
        }
        HomeActivity.showNoInternet(this.listener.activity);
    }
}
