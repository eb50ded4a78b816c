/*
 * Delayed judge for an answer locked on option C of the bet screen, posted by
 * BetAnswerClickListener with the text read at tap time and a pulse animation. A match records "1"
 * through dbHelper.saveAnswer, sets the correct background and hands off to BetOptionCCorrectTask.
 * A miss records "0", shakes, pulses and reddens the option, then hands off to
 * ShowWrongAnswerTask. Both follow-ups receive this task and reach the activity through its owner.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetOptionCCheckTask implements Runnable {
    /**
     * The click listener whose activity supplies the question list, the index and the database
     * helper.
     */
    public final BetAnswerClickListener owner;
    public final String answer;
    public final Animation animation;

    public BetOptionCCheckTask(BetAnswerClickListener owner, String answer, Animation animation) {
        this.owner = owner;
        this.answer = answer;
        this.animation = animation;
    }

    /**
     * Compares the trimmed option C text with the stored answer, also trimmed. The comparison is
     * exact and case-sensitive.
     */
    @Override
    public void run() {
        // The index is read now, not at tap time, so it must still point at the tapped question
        // when this runs.
        if (answer.equals(owner.activity.questionList.get(owner.activity.currentIndex).getAnswer().trim())) {

            // The first argument is "1" for a correct answer and "0" for a wrong one.
            owner.activity.dbHelper.saveAnswer("1", "0", owner.activity.questionList.get(owner.activity.currentIndex).getId(), "0");
            BetQuestionActivity.getBinding(owner.activity).layoutOptions.tvOptionC.setBackground(owner.activity.getResources().getDrawable(R.drawable.correct_que_option_back_new));
            // The correct-answer step runs 900 ms later, if the activity is not finishing.
            new Handler().postDelayed(new BetOptionCCorrectTask(this), 900);

        } else {
            owner.activity.dbHelper.saveAnswer("0", "0", owner.activity.questionList.get(owner.activity.currentIndex).getId(), "0");
            // A wrong answer shakes and keeps pulsing. After 1.5 s the correct option is revealed.
            BetQuestionActivity.shakeView(owner.activity, BetQuestionActivity.getBinding(owner.activity).layoutOptions.tvOptionC);
            BetQuestionActivity.getBinding(owner.activity).layoutOptions.tvOptionC.startAnimation(animation);
            BetQuestionActivity.getBinding(owner.activity).layoutOptions.tvOptionC.setBackground(owner.activity.getResources().getDrawable(R.drawable.wrong_que_option_back_new));
            new Handler().postDelayed(new ShowWrongAnswerTask(this), 1500);

        }
    }
}
