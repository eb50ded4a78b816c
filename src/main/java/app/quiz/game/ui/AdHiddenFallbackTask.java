/*
 * Inherits everything from AdReceivedTask; the subclass only gives this ad event its own class
 * name.
 */
package app.quiz.game.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 7 s after an AppLovin ad closed with no Unity video ready: Continue can be used again (see AdReceivedTask). */
public class AdHiddenFallbackTask extends AdReceivedTask {

    public AdHiddenFallbackTask(QuestionActivity activity) {
        super(activity);
    }
}
