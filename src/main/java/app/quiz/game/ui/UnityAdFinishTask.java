/*
 * Behaves like AdReceivedTask but is built from the Unity listener, whose activity field supplies
 * the activity.
 */
package app.quiz.game.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 7 s after a Unity video finished: Continue can be used again (see AdReceivedTask). */
public class UnityAdFinishTask extends AdReceivedTask {

    public UnityAdFinishTask(QuestionActivity.UnityAdsListener listener) {
        super(listener.activity);
    }
}
