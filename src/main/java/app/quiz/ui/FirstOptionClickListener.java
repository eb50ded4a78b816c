/*
 * Order matters here: the options are disabled, connectivity is checked, the question is marked
 * played, and only then does the timer text decide whether to stop both timers and schedule the
 * check. The handler reads the activity's binding, dbHelper, questionList, currentIndex and its
 * primary and secondary timers, so a question must already be loaded at currentIndex. The answer
 * text and the pulse animation reach BetAnswerCheckTask through its constructor, together with
 * this listener.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;
import app.api.QuizHelper;

/**
 * Click handler for a bet-question option. It locks the text shown on optionB as the reply and
 * schedules BetAnswerCheckTask to check it.
 */
public class FirstOptionClickListener implements View.OnClickListener {
    /**
     * The activity supplies every piece of state this listener reads or changes.
     */
    public final BetQuestionActivity activity;

    public FirstOptionClickListener(BetQuestionActivity betQuestionActivity) {
        this.activity = betQuestionActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // All four options are disabled first, so a second tap cannot submit another answer
            // while this one is pending.
            BetQuestionActivity.getBinding(this.activity).optionsLayout.optionB.setEnabled(false);
            BetQuestionActivity.getBinding(this.activity).optionsLayout.optionD.setEnabled(false);
            BetQuestionActivity.getBinding(this.activity).optionsLayout.optionC.setEnabled(false);
            BetQuestionActivity.getBinding(this.activity).optionsLayout.optionA.setEnabled(false);
            // When offline, nothing is recorded and the no-internet dialog opens with "que". The
            // options stay disabled.
            if (QuizHelper.isNetworkConnected(this.activity.getApplicationContext())) {
                // The question is marked played before the check, so it counts even if the delayed
                // task never runs.
                this.activity.dbHelper.markQuestionPlayed(this.activity.questionList.get(this.activity.currentIndex).getId());
                // A timer text of "0" or "00" means time has already run out. In that case nothing
                // is scheduled and the method returns, leaving the options disabled and the
                // question already marked played. For example, a text of " 00 " trims to "00" and
                // takes this path.
                if (!BetQuestionActivity.getBinding(this.activity).timerText.getText().toString().trim().equals("0") && !BetQuestionActivity.getBinding(this.activity).timerText.getText().toString().trim().equals("00")) {
                    // Both timers are stopped so neither can fire during the 2.5 s wait.
                    BetQuestionActivity.getPrimaryTimer(this.activity).cancel();
                    BetQuestionActivity.getSecondaryTimer(this.activity).cancel();
                    // Pulses between full and 70% opacity, 700 ms each way. Repeat count -1 with
                    // reverse mode keeps it going until another animation replaces it.
                    Animation alphaAnimation = new AlphaAnimation(1.0f, 0.7f);
                    alphaAnimation.setDuration(700);
                    alphaAnimation.setInterpolator(new LinearInterpolator());
                    alphaAnimation.setRepeatCount(-1);
                    alphaAnimation.setRepeatMode(2);
                    // The text is read at tap time, before the delay starts.
                    String selectedAnswer = BetQuestionActivity.getBinding(this.activity).optionsLayout.optionB.getText().toString().trim();
                    BetQuestionActivity.getBinding(this.activity).optionsLayout.optionB.startAnimation(alphaAnimation);
                    // This handler never restores the original background; the locked-answer
                    // drawable stays until something else replaces it.
                    BetQuestionActivity.getBinding(this.activity).optionsLayout.optionB.setBackground(this.activity.getResources().getDrawable(R.drawable.lock_answer_btn_new));
                    // The Handler binds to the current thread's looper, so this must run on the UI
                    // thread.
                    new Handler().postDelayed(new BetAnswerCheckTask(this, selectedAnswer, alphaAnimation), 2500);
                    // Returning here keeps the connected case from falling through to the
                    // no-internet dialog below.
                    return;
                }
                return;
            }
            BetQuestionActivity.showNoInternetDialog(this.activity, "que");
        } catch (NullPointerException nullPointerException) {
            // A NullPointerException is printed and the tap ends there, and any options already
            // disabled stay disabled.
            nullPointerException.printStackTrace();
        }
    }
}
