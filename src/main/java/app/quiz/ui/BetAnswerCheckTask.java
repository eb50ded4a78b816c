/*
 * Posted by FirstOptionClickListener with the locked text of option B and the pulse animation. It
 * compares that text with the current question's trimmed answer from BetQuestionActivity's list
 * and index. It then records the outcome through dbHelper.updateQuestionStatus, with "1" or "0" as
 * the first argument, colours option B and posts the next step. Both follow-up steps check
 * isFinishing, so they do nothing once the screen is closing.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

/**
 * Delayed check of the answer locked on option B: a right one is recorded and coloured and the
 * right-answer dialog follows; a wrong one shakes red and the right option is shown.
 */
public class BetAnswerCheckTask implements Runnable {
    public final FirstOptionClickListener owner;
    public final String answer;
    public final Animation animation;

    public BetAnswerCheckTask(FirstOptionClickListener owner, String answer, Animation animation) {
        this.owner = owner;
        this.answer = answer;
        this.animation = animation;
    }

    @Override
    public void run() {
        final BetQuestionActivity activity = owner.activity;
        String rightAnswer = activity.questionList.get(activity.currentIndex).getAnswer().trim();
        // The match is exact and case-sensitive: "Paris" against a stored "paris" counts as wrong.
        if (answer.equals(rightAnswer)) {
            activity.dbHelper.updateQuestionStatus("1", "0", activity.questionList.get(activity.currentIndex).getId(), "0");
            BetQuestionActivity.getBinding(activity).optionsLayout.optionB.setBackground(activity.getResources().getDrawable(R.drawable.correct_que_option_back_new));
            new Handler().postDelayed(() -> {
                if (!activity.isFinishing()) {
                    BetQuestionActivity.onAnswerCorrect(activity, "Correct Ans");
                }
            }, 900);
            return;
        }
        activity.dbHelper.updateQuestionStatus("0", "0", activity.questionList.get(activity.currentIndex).getId(), "0");
        BetQuestionActivity.shakeView(activity, BetQuestionActivity.getBinding(activity).optionsLayout.optionB);
        // The animation passed in by the click listener is started on option B alongside the
        // shake.
        BetQuestionActivity.getBinding(activity).optionsLayout.optionB.startAnimation(animation);
        BetQuestionActivity.getBinding(activity).optionsLayout.optionB.setBackground(activity.getResources().getDrawable(R.drawable.wrong_que_option_back_new));
        new Handler().postDelayed(() -> {
            if (!activity.isFinishing()) {
                // showCorrectOption receives the answer untrimmed, unlike the comparison above.
                // The index is read again after 1.5 s, so it must not move in between.
                BetQuestionActivity.showCorrectOption(activity, activity.questionList.get(activity.currentIndex).getAnswer());
            }
        }, 1500);
    }
}
