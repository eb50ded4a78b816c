/*
 * Delayed step that passes the bet activity and its adButton to ReenableViewRunnable; this
 * subclass adds only the constructor.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after the AppLovin ad was displayed: the break's continue button, disabled while the ad shows, is enabled again.
 */
public class AdDisplayedRunnable extends ReenableViewRunnable {
    public AdDisplayedRunnable(BetQuestionActivity activity) {
        super(activity, activity.adButton);
    }
}
