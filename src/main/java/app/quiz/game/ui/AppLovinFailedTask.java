/*
 * Adds no behaviour to AdReceivedTask; the subclass only names this ad event separately.
 */
package app.quiz.game.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 7 s after neither an AppLovin ad nor a Unity video came: Continue can be used again (see AdReceivedTask). */
public class AppLovinFailedTask extends AdReceivedTask {

    public AppLovinFailedTask(QuestionActivity activity) {
        super(activity);
    }
}
