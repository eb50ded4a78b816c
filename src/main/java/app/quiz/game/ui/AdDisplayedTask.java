/*
 * Adds nothing to AdReceivedTask; its run enables the break dialog's Continue if one exists, under
 * a class name of its own.
 */
package app.quiz.game.ui;

import com.zentetec.quizgame.activity.QuestionActivity;

/** Posted 7 s after an AppLovin ad was displayed: Continue can be used again (see AdReceivedTask). */
public class AdDisplayedTask extends AdReceivedTask {

    public AdDisplayedTask(QuestionActivity activity) {
        super(activity);
    }
}
