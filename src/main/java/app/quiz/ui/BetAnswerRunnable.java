/*
 * Runs as a delayed check of option D on the bet question screen, comparing the chosen text with
 * the current question's trimmed answer and writing the result through the activity's database
 * helper. A correct answer turns option D to the correct colour and schedules CorrectAnswerTask
 * after 900 ms. A wrong answer shakes option D, turns it to the wrong colour and schedules
 * WrongAnswerShowTask after 1500 ms so that the right option can be revealed.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetAnswerRunnable implements Runnable {
    public final BetOptionClickListener listener;
    public final String answer;
    public final Animation animation;

    public BetAnswerRunnable(BetOptionClickListener betOptionClickListener, String str, Animation animation2) {
        this.listener = betOptionClickListener;
        this.answer = str;
        this.animation = animation2;
    }

    @Override
    public void run() {
        // Both outcomes pass "0" as the final argument, so a bet question records no coin amount
        // here.
        if (this.answer.equals(this.listener.activity.questionList.get(this.listener.activity.currentIndex).getAnswer().trim())) {
            BetQuestionActivity betQuestionActivity = this.listener.activity;
            betQuestionActivity.dbHelper.updateQuestionStatus("1", "0", betQuestionActivity.questionList.get(betQuestionActivity.currentIndex).getId(), "0");
            BetQuestionActivity.getBinding(this.listener.activity).optionsLayout.optionD.setBackground(this.listener.activity.getResources().getDrawable(R.drawable.correct_que_option_back_new));
            new Handler().postDelayed(new CorrectAnswerTask(this), 900);
            // The return stops the wrong-answer steps below from running after a correct answer.
            return;
        }
        BetQuestionActivity betQuestionActivity2 = this.listener.activity;
        betQuestionActivity2.dbHelper.updateQuestionStatus("0", "0", betQuestionActivity2.questionList.get(betQuestionActivity2.currentIndex).getId(), "0");
        BetQuestionActivity betQuestionActivity3 = this.listener.activity;
        BetQuestionActivity.shakeView(betQuestionActivity3, BetQuestionActivity.getBinding(betQuestionActivity3).optionsLayout.optionD);
        BetQuestionActivity.getBinding(this.listener.activity).optionsLayout.optionD.startAnimation(this.animation);
        BetQuestionActivity.getBinding(this.listener.activity).optionsLayout.optionD.setBackground(this.listener.activity.getResources().getDrawable(R.drawable.wrong_que_option_back_new));
        // Each delayed task checks isFinishing itself before it touches the activity.
        new Handler().postDelayed(new WrongAnswerShowTask(this), 1500);
    }
}
