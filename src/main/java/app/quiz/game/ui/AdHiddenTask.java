/*
 * Same behaviour as AdReceivedTask; the subclass exists only so this ad event has its own class
 * name.
 */
package app.quiz.game.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 7 s after an AppLovin ad closed and a Unity video followed: Continue can be used again (see AdReceivedTask). */
public class AdHiddenTask extends AdReceivedTask {

    public AdHiddenTask(QuestionActivity activity) {
        super(activity);
    }
}
