/*
 * CountDownTimer subclass that reaches the quiz screen only through its SubmitAnswerRunnable host.
 * Ticks rewrite the timer text, and the finish path disables answering and reports the correct
 * answer as the selection.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.QuestionActivity;

import app.databinding.ItemDetailBaseBinding;

/**
 * The question's countdown, started by SubmitAnswerRunnable. It shows the whole seconds left in
 * the timer text. When it runs out the question is missed: the options close, the timer reads "0"
 * (an answer is no longer taken) and the screen goes on as after a wrong answer, with the correct
 * answer marked and its explanation shown.
 */
public class QuestionCountdownTimer extends CountDownTimer {
    public final SubmitAnswerRunnable host;

    public QuestionCountdownTimer(SubmitAnswerRunnable host, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.host = host;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value: 4999 ms left shows "4", and 999 ms shows "0".
        QuestionActivity.getBinding(host.activity).timerText.setText(String.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // A finishing activity is skipped, so the views and the question list are not touched
        // during teardown.
        if (host.activity.isFinishing()) {
            return;
        }
        // The separate answer timer is cancelled first, so it cannot fire for this question after
        // time has run out.
        QuestionActivity.getAnswerTimer(host.activity).cancel();
        ItemDetailBaseBinding binding = QuestionActivity.getBinding(host.activity);
        binding.optionsLayout.optionA.setEnabled(false);
        binding.optionsLayout.optionB.setEnabled(false);
        binding.optionsLayout.optionC.setEnabled(false);
        binding.optionsLayout.optionD.setEnabled(false);
        // The "0" is written before onAnswerSelected runs, so that call already sees the expired
        // timer text.
        binding.timerText.setText("0");
        // The correct answer comes from the question at the current index, so the question list
        // and index must still describe the question on screen.
        QuestionActivity.onAnswerSelected(host.activity, QuestionActivity.getQuestionList(host.activity).get(QuestionActivity.getQuestionIndex(host.activity)).getAnswer());
    }
}
