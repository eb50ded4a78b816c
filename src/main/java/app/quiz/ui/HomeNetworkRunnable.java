package app.quiz.ui;

import com.zentetec.quizgame.activity.HomeActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

public class HomeNetworkRunnable implements Runnable {

    private final HomeBubbleClickListener holder;

    public HomeNetworkRunnable(HomeBubbleClickListener holder) {

        this.holder = holder;
    }


    /**
     * Runs after the bubble delay. With a network, it opens the logout dialog using the stored
     * name and email. Without one, it shows a toast.
     */
    public void run() {
        if (QuizHelper.isNetworkConnected(holder.activity.getApplicationContext())) {
            holder.activity.showLogoutDialog(holder.activity, SessionPrefs.getUserName(holder.activity.getApplicationContext()), SessionPrefs.getEmail(holder.activity.getApplicationContext()), HomeActivity.getGoogleApiClient(holder.activity));
        } else {
            QuizHelper.showToastBriefly(holder.activity.getApplicationContext(), " Something went wrong with your internet");
        }
    }
}
