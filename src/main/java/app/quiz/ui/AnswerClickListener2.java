/*
 * Handles a tap on an answer option. It reads the option's text and disables all four options so
 * only one answer counts. When online and the timer has not run out, it stops both timers, starts
 * an endless soft blink with the lock background and hands the text to an AnswerCheckTask 2.5 s
 * later. Offline, it shows the no-internet notice instead.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;

import app.api.QuizHelper;

public class AnswerClickListener2 implements View.OnClickListener {
    public final QuestionActivity questionActivity;
    /**
     * Holds the same activity as questionActivity.
     */
    public final QuestionActivity activity;

    public AnswerClickListener2(QuestionActivity questionActivity2) {
        this.questionActivity = questionActivity2;
        this.activity = questionActivity2;
    }

    /** The option this listener answers with: option B; the C and D listeners extend this one. */
    public TextView option() {
        return QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionB;
    }

    @Override
    public void onClick(View view) {
        try {
            // The text is captured before any view changes, so the later check compares what was
            // shown at tap time.
            String trim = option().getText().toString().trim();
            // The options are disabled before any check, even on the offline or timed-out paths,
            // and nothing here enables them again.
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionB.setEnabled(false);
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionD.setEnabled(false);
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionC.setEnabled(false);
            QuestionActivity.getBinding(this.questionActivity).optionsLayout.optionA.setEnabled(false);
            if (QuizHelper.isNetworkConnected(this.questionActivity.getApplicationContext())) {
                // The question is marked attempted before the timer check, so a tap when the timer
                // already reads "0" still marks it.
                QuestionActivity.getRepository(this.questionActivity).markAttempted(QuestionActivity.getQuestionList(this.questionActivity).get(QuestionActivity.getQuestionIndex(this.questionActivity)).getQuestionId());
                // A timer text of exactly "0" means time is up; then nothing is locked and no
                // check is posted.
                if (!QuestionActivity.getBinding(this.questionActivity).timerText.getText().toString().trim().equals("0")) {
                    QuestionActivity.getQuestionTimer(this.questionActivity).cancel();
                    QuestionActivity.getAnswerTimer(this.questionActivity).cancel();
                    // Alpha goes from 1.0 to 0.7 over 700 ms and back, repeating until another
                    // animation replaces it on this view.
                    Animation alphaAnimation = new AlphaAnimation(1.0F, 0.7f);
                    alphaAnimation.setDuration(700);
                    alphaAnimation.setInterpolator(new LinearInterpolator());
                    alphaAnimation.setRepeatCount(Animation.INFINITE);
                    alphaAnimation.setRepeatMode(Animation.REVERSE);
                    option().startAnimation(alphaAnimation);
                    option().setBackground(this.questionActivity.getResources().getDrawable(
                        R.drawable.lock_answer_btn_new));
                    new Handler().postDelayed(new AnswerCheckTask(this, trim, alphaAnimation), 2500);
                }
            } else {
                QuestionActivity.showNoInternet(this.questionActivity, "que");
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
