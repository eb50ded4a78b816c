/*
 * Same re-enable step as the AppLovin tasks, but it reaches the bet activity through the
 * QuizErrorHandler's activity field.
 */
package app.quiz.ui;

/**
 * Runs 7 s after the fallback Unity video was shown: the break's continue button is enabled again.
 */
public class AdShownTask extends ReenableViewRunnable {
    public AdShownTask(QuizErrorHandler handler) {
        super(handler.activity, handler.activity.adButton);
    }
}
