package app.quiz.ui;

import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Answer countdown (15 s) of a round's first question, started by StartTimerRunnable. The
 * question's countdown shows the time left; this one ends the question if the answer time runs out
 * first.
 */
public class QuestionTimer2 extends CountDownTimer {
    public final StartTimerRunnable holder;

    public QuestionTimer2(StartTimerRunnable holder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // The answer time ran out before the question's own countdown did: the question ends now,
        // the way that countdown ends it. A timer the activity no longer holds does nothing.
        QuestionActivity activity = holder.owner.activity;
        if (QuestionActivity.getAnswerTimer(activity) == this) {
            QuestionActivity.getQuestionTimer(activity).cancel();
            QuestionActivity.getQuestionTimer(activity).onFinish();
        }
    }
}
