/*
 * Delayed step for the failed-ad path; it passes the bet activity and its adButton to
 * ReenableViewRunnable and adds nothing else.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after the AppLovin ad failed with no Unity video ready: the break's continue button, disabled while the ad shows, is enabled again.
 */
public class AdFailedFallbackRunnable extends ReenableViewRunnable {
    public AdFailedFallbackRunnable(BetQuestionActivity activity) {
        super(activity, activity.adButton);
    }
}
