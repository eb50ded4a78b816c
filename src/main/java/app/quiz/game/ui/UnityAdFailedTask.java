/*
 * Inherits everything from AdReceivedTask; the subclass only gives this ad path its own class
 * name.
 */
package app.quiz.game.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 7 s after no AppLovin ad came and a Unity video was shown instead: Continue can be used again (see AdReceivedTask). */
public class UnityAdFailedTask extends AdReceivedTask {

    public UnityAdFailedTask(QuestionActivity activity) {
        super(activity);
    }
}
