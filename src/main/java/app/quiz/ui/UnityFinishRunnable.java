/*
 * Reuses ReenableViewRunnable with the activity of a BetQuestionActivity.UnityAdsListener and that
 * activity's adButton. Both are read when this runnable is constructed.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Runs 7 s after a Unity video finished: the break's continue button is enabled again.
 */
public class UnityFinishRunnable extends ReenableViewRunnable {
    public UnityFinishRunnable(BetQuestionActivity.UnityAdsListener listener) {
        super(listener.activity, listener.activity.adButton);
    }
}
