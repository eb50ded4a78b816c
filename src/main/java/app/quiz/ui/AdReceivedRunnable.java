/*
 * Delayed step for a received ad; it passes the bet activity and its adButton to
 * ReenableViewRunnable and adds only this constructor.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after the AppLovin ad was received: the break's continue button, disabled while the ad shows, is enabled again.
 */
public class AdReceivedRunnable extends ReenableViewRunnable {
    public AdReceivedRunnable(BetQuestionActivity activity) {
        super(activity, activity.adButton);
    }
}
