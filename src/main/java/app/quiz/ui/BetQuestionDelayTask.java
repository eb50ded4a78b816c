package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Hands the bet screen's ad button to the activity's delayed handler.
 */
public class BetQuestionDelayTask implements Runnable {
    public final BetStartRunnable owner;

    /**
     * Creates the delay task for the outer click handler.
     *
     * @param owner active outer runnable
     */
    public BetQuestionDelayTask(BetStartRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BetQuestionActivity activity = owner.betActivity;
        // Passes the activity's own ad button, so the handler acts on the button of the screen
        // this task was created for.
        BetQuestionActivity.disableAndShowAd(activity, activity.adButton);
    }
}
