/*
 * Delayed step for the failed-ad path with a Unity video; it hands the bet activity and adButton
 * to ReenableViewRunnable, nothing more.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after the AppLovin ad failed and a Unity video was shown: the break's continue button, disabled while the ad shows, is enabled again.
 */
public class AdFailedUnityRunnable extends ReenableViewRunnable {
    public AdFailedUnityRunnable(BetQuestionActivity activity) {
        super(activity, activity.adButton);
    }
}
