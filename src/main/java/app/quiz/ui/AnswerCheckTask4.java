/*
 * Runs after the lock-in delay and grades the locked answer against the current question's stored
 * answer, then records the result through dbHelper. On a match, option A gets the correct-option
 * background and CorrectAnswerMessageTask is posted after 900 ms. On a mismatch, option A is
 * shaken, animated and given the wrong-option background, and ShowCorrectAnswerTask is posted
 * after 1500 ms.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

// Delayed task: determine whether selected answer is correct
public class AnswerCheckTask4 implements Runnable {

    // AnswerClickListener3 origin
    public final AnswerClickListener3 owner;

    // Selected answer text
    public final String answer;

    // Animation for button (used when wrong)
    public final Animation animation;

    public AnswerCheckTask4(AnswerClickListener3 owner, String answer, Animation animation) {
        this.owner = owner;
        this.answer = answer;
        this.animation = animation;
    }

    // Run task, check correct or wrong
    @Override
    public void run() {

        // The stored answer is trimmed to match the already trimmed text taken in
        // AnswerClickListener3; equals is case-sensitive, so "Paris" and "paris" do not match.
        if (this.answer.equals(owner.activity.questionList.get(owner.activity.currentIndex).getAnswer().trim())) {

            // The first argument is "1" for a match and "0" otherwise; the other three arguments
            // are the same in both branches.
            owner.activity.dbHelper.updateResult("1", "0", owner.activity.questionList.get(owner.activity.currentIndex).getId(), "0");


            BetQuestionActivity.getBinding(owner.activity).answerLayout.optionA.setBackground(owner.activity.getResources().getDrawable(R.drawable.correct_que_option_back_new));
            new Handler().postDelayed(new CorrectAnswerMessageTask(this), 900);


        } else {

            owner.activity.dbHelper.updateResult("0", "0", owner.activity.questionList.get(owner.activity.currentIndex).getId(), "0");

            BetQuestionActivity.shakeView(owner.activity, BetQuestionActivity.getBinding(owner.activity).answerLayout.optionA);
            // Restarts the repeating fade created at lock-in, so the button keeps pulsing while
            // the wrong background shows.
            BetQuestionActivity.getBinding(owner.activity).answerLayout.optionA.startAnimation(animation);
            BetQuestionActivity.getBinding(owner.activity).answerLayout.optionA.setBackground(owner.activity.getResources().getDrawable(R.drawable.wrong_que_option_back_new));

            // ShowCorrectAnswerTask runs 1500 ms later, 600 ms after the point at which the
            // correct path runs its follow-up.
            new Handler().postDelayed(new ShowCorrectAnswerTask(this), 1500);

        }
    }
}
