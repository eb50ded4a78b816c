/*
 * Delayed step for a closed ad with no video; it gives ReenableViewRunnable the bet activity and
 * its adButton and adds nothing else.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after the AppLovin ad closed with no Unity video ready: the break's continue button, disabled while the ad shows, is enabled again.
 */
public class AdHiddenFallbackRunnable extends ReenableViewRunnable {
    public AdHiddenFallbackRunnable(BetQuestionActivity activity) {
        super(activity, activity.adButton);
    }
}
