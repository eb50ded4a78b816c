package app.quiz.ui;

import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Answer countdown (15 s) started by QuestionTimerStarter when a round starts. The question's
 * countdown shows the time left; this one ends the question if the answer time runs out first.
 */
public class QuizCountDownTimer extends CountDownTimer {
    private final QuestionTimerStarter holder;

    public QuizCountDownTimer(QuestionTimerStarter holder, long l, long l2) {
        super(l, l2);
        this.holder = holder;
    }

    public void onTick(long l) {
    }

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
