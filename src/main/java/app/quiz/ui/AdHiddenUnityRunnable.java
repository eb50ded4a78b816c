/*
 * Delayed step for a closed ad followed by a Unity video; it passes the bet activity and adButton
 * to ReenableViewRunnable, nothing more.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after the AppLovin ad closed and a Unity video was shown: the break's continue button, disabled while the ad shows, is enabled again.
 */
public class AdHiddenUnityRunnable extends ReenableViewRunnable {
    public AdHiddenUnityRunnable(BetQuestionActivity activity) {
        super(activity, activity.adButton);
    }
}
