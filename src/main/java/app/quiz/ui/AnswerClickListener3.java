/*
 * Handles a tap on an answer by first disabling all four options. When the device is online and
 * the on-screen timer has not reached zero, it marks the question answered, prepares the sounds,
 * stops both timers and starts a pulsing fade on option A. It then posts AnswerCheckTask4 to grade
 * option A's text 2500 ms later. Offline, it shows the no-internet dialog instead. The activity's
 * currentIndex, questionList, dbHelper, timers and sound fields are shared with the delayed tasks,
 * which read them only when they run.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

import app.api.QuizHelper;

// Click listener for an answer button — locks the answer and starts the check task
public class AnswerClickListener3 implements View.OnClickListener {

    // BetQuestionActivity origin
    public final BetQuestionActivity activity;

    public AnswerClickListener3(BetQuestionActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        try {

            // All four buttons are disabled before anything else, so further taps cannot start a
            // second check; nothing in this method enables them again.
            BetQuestionActivity.getBinding(activity).answerLayout.optionB.setEnabled(false);
            BetQuestionActivity.getBinding(activity).answerLayout.optionD.setEnabled(false);
            BetQuestionActivity.getBinding(activity).answerLayout.optionC.setEnabled(false);
            BetQuestionActivity.getBinding(activity).answerLayout.optionA.setEnabled(false);


            if (QuizHelper.isNetworkConnected(activity.getApplicationContext())) {

                // The question is marked answered even when the timer check below then skips the
                // lock-in.
                activity.dbHelper.markAnswered(activity.questionList.get(activity.currentIndex).getId());

                // Lock the answer only while the timer has not run out
                if (!BetQuestionActivity.getBinding(activity).timerText.getText().toString().trim().equals("0")
                        && !BetQuestionActivity.getBinding(activity).timerText.getText().toString().trim().equals("00")) {

                    final Animation animation = new AlphaAnimation(1.00f, 0.7f); // Change alpha from fully visible to partly transparent
                    animation.setDuration(700); // duration - 700 ms
                    animation.setInterpolator(new LinearInterpolator()); // do not alter animation rate
                    animation.setRepeatCount(Animation.INFINITE); // Repeat st infinity
                    animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the button will fade back in


                    // New MediaPlayer objects are assigned on each lock-in; MediaPlayer.create
                    // returns null when a sound cannot be prepared, which ExitToOptionTask checks
                    // before stopping them.
                    activity.correctSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.correct_tap);
                    activity.wrongSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.wrong_answer_sound_effect);
                    activity.countdownSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.countdown_sound);

                    // The answer is taken from option A's text whichever view was tapped, trimmed
                    // of surrounding spaces.
                    String answer = BetQuestionActivity.getBinding(activity).answerLayout.optionA.getText().toString().trim();


                    // Both timers are cancelled so neither fires while the check is pending; if
                    // either was never set, the NullPointerException is caught below and the rest
                    // of the lock-in is skipped.
                    BetQuestionActivity.getPrimaryTimer(activity).cancel();
                    BetQuestionActivity.getSecondaryTimer(activity).cancel();

                    BetQuestionActivity.getBinding(activity).answerLayout.optionA.startAnimation(animation);
                    BetQuestionActivity.getBinding(activity).answerLayout.optionA.setBackground(activity.getResources().getDrawable(R.drawable.lock_answer_btn_new));


                    // The same animation object is handed on so AnswerCheckTask4 can restart it on
                    // a wrong answer.
                    new Handler().postDelayed(new AnswerCheckTask4(this, answer, animation), 2500);
                }


            } else {
                BetQuestionActivity.showNoInternetDialog(activity, "que");
            }
        } catch (NullPointerException e) {

            // A NullPointerException anywhere above, such as from a missing timer, is printed and
            // the tap ends with the options still disabled.
            e.printStackTrace();
        }
    }
}
