package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Starts question loading with the screen's timer_sec extra.
 */
public class BetQuestionStartTask implements Runnable {
    public final InterstitialCallback owner;

    /**
     * Creates the task for the outer interstitial callback.
     *
     * @param owner active outer callback
     */
    public BetQuestionStartTask(InterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BetQuestionActivity activity = owner.outerListener.activity;
        // timer_sec must be an integer string, for example "15" gives 15. A missing or non-numeric
        // value throws NumberFormatException.
        BetQuestionActivity.loadQuestion(activity, Integer.parseInt(activity.getIntent().getExtras().getString("timer_sec")));
    }
}
