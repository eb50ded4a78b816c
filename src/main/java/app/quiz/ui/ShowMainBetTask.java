/*
 * When run, has BetQuestionActivity send its request with the "Main" argument, for use from a
 * delayed handler post.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class ShowMainBetTask implements Runnable {

    public final BetQuestionActivity activity;

    public ShowMainBetTask(BetQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BetQuestionActivity.sendRequest(activity, "Main");
    }
}
