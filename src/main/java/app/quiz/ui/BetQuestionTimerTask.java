package app.quiz.ui;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Starts question loading with the screen's timer_sec extra.
 */
public class BetQuestionTimerTask implements Runnable {
    public final InterstitialCallback owner;

    /**
     * Creates the task for the outer interstitial callback.
     *
     * @param owner active outer callback
     */
    public BetQuestionTimerTask(InterstitialCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        BetQuestionActivity activity = owner.outerListener.activity;
        // timer_sec arrives as a string, for example "30" parses to 30. A missing or non-integer
        // value makes parseInt throw NumberFormatException.
        BetQuestionActivity.loadQuestion(activity, Integer.parseInt(activity.getIntent().getExtras().getString("timer_sec")));
    }
}
