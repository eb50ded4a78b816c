/*
 * Second delayed step of the "main" quiz type: it sends the "Main" request through the activity
 * reached via BetActionRunnable's listener.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetMainRunnable implements Runnable {

    private final BetActionRunnable holder;

    public BetMainRunnable(BetActionRunnable holder) {
        this.holder = holder;
    }


    public void run() {
        BetQuestionActivity.sendRequest(holder.holder.activity, "Main");
    }
}
