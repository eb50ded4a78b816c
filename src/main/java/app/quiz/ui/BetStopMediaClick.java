/*
 * Walks the activity's correct, wrong and countdown players, stops any that exist and are playing,
 * then calls advanceQuestion.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.view.View;

import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Continue on the right-answer dialog: the answer's sounds stop and the next question follows.
 */
public class BetStopMediaClick implements View.OnClickListener {
    public final BetQuestionActivity activity;

    public BetStopMediaClick(BetQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        for (MediaPlayer player : new MediaPlayer[]{activity.correctSound, activity.wrongSound, activity.countdownSound}) {
            // Null players are skipped, and the isPlaying check leaves stopped or finished players
            // alone.
            if (player != null && player.isPlaying()) {
                player.stop();
            }
        }
        activity.advanceQuestion();
    }
}
