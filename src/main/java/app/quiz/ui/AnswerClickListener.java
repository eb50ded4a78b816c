/*
 * Handles a tap on an option of a normal question. Every option is disabled, the question is
 * recorded as attempted, and if the countdown has not reached zero both timers stop. Option A then
 * pulses with the locked background, and ActivityHolder is posted 2.5 s later to judge the text
 * read at tap time. All state lives in QuestionActivity and is reached through its static
 * accessors, so the question list and current index must be set before any tap. When offline, the
 * no-internet dialog opens instead.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuestionActivity;
import app.api.QuizHelper;

/**
 * Click handler for a normal question option. It locks optionA's text and schedules ActivityHolder
 * to check it.
 */
public class AnswerClickListener implements View.OnClickListener {
    public final QuestionActivity activity;

    public AnswerClickListener(QuestionActivity questionActivity) {
        this.activity = questionActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // All options are disabled first, so only one answer per question can be submitted.
            QuestionActivity.getBinding(this.activity).optionsLayout.optionB.setEnabled(false);
            QuestionActivity.getBinding(this.activity).optionsLayout.optionD.setEnabled(false);
            QuestionActivity.getBinding(this.activity).optionsLayout.optionC.setEnabled(false);
            QuestionActivity.getBinding(this.activity).optionsLayout.optionA.setEnabled(false);
            // When offline, nothing is recorded and the no-internet dialog opens with "que". The
            // options stay disabled.
            if (QuizHelper.isNetworkConnected(this.activity.getApplicationContext())) {
                // Marked attempted before the check, so it counts even if the delayed check never
                // runs.
                QuestionActivity.getRepository(this.activity).markQuestionAttempted(QuestionActivity.getQuestionList(this.activity).get(QuestionActivity.getQuestionIndex(this.activity)).getId());
                // The countdown text is trimmed before comparing, and both "0" and "00" count as
                // expired. So a tap at that moment records the attempt but locks nothing and
                // schedules no check.
                if (!QuestionActivity.getBinding(this.activity).timerText.getText().toString().trim().equals("0") && !QuestionActivity.getBinding(this.activity).timerText.getText().toString().trim().equals("00")) {
                    // Pulses 1.0 to 0.7 alpha over 700 ms, reversing forever. ActivityHolder
                    // reuses it on a wrong answer.
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.7f);
                    alphaAnimation.setDuration(700);
                    alphaAnimation.setInterpolator(new LinearInterpolator());
                    alphaAnimation.setRepeatCount(-1);
                    alphaAnimation.setRepeatMode(2);
                    // Read at tap time, before the 2.5 s delay.
                    String selectedAnswer = QuestionActivity.getBinding(this.activity).optionsLayout.optionA.getText().toString().trim();
                    // Both timers stop so neither fires while the answer is locked.
                    QuestionActivity.getQuestionTimer(this.activity).cancel();
                    QuestionActivity.getAnswerTimer(this.activity).cancel();
                    QuestionActivity.getBinding(this.activity).optionsLayout.optionA.startAnimation(alphaAnimation);
                    QuestionActivity.getBinding(this.activity).optionsLayout.optionA.setBackground(this.activity.getResources().getDrawable(R.drawable.lock_answer_btn_new));
                    // A new Handler binds to the looper of the thread that creates it, which is
                    // the UI thread here because onClick runs there. After 2500 ms the check
                    // receives this listener, the locked text and the pulse, which is still
                    // running.
                    new Handler().postDelayed(new ActivityHolder(this, selectedAnswer, alphaAnimation), 2500);
                    return;
                }
                return;
            }
            QuestionActivity.showNoInternet(this.activity, "que");
        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
        }
    }
}
