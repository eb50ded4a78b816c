/*
 * Handles a click that locks in option C on the bet question screen, whichever view was clicked.
 * All four options are disabled. When online, the current question is then marked played; if the
 * timer label does not read 0 or 00, option C pulses, three sounds are loaded, both timers stop,
 * and BetOptionCCheckTask runs 2.5 s later with the answer. Offline it shows the no-internet
 * dialog, and a NullPointerException anywhere is logged and ends the click.
 */
package app.quiz.ui;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import app.api.QuizHelper;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.BetQuestionActivity;

public class BetAnswerClickListener implements View.OnClickListener
{
    public final BetQuestionActivity activity;
    public BetAnswerClickListener(BetQuestionActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View v) {
        try {
            // Options are disabled before the network check, and no path here re-enables them, so
            // a second tap cannot start another check.
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionB.setEnabled(false);
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionD.setEnabled(false);
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionC.setEnabled(false);
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionA.setEnabled(false);

            if (QuizHelper.isNetworkConnected(activity.getApplicationContext())) {
                // Marking happens before the timer test, so a tap after time ran out still marks
                // the question played.
                activity.dbHelper.markPlayed(activity.questionList.get(activity.currentIndex).getId());
                if (!BetQuestionActivity.getBinding(activity).tvTimer.getText().toString().trim().equals("0") && !BetQuestionActivity.getBinding(activity).tvTimer.getText().toString().trim().equals("00")) {
                    // Alpha goes from 1 to 0.7 over 700 ms, reversing forever, so option C keeps
                    // pulsing until this animation is cleared.
                    Animation animation = new AlphaAnimation(1, 0.7f);
                    animation.setDuration(700);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.REVERSE);

                    activity.correctSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.correct_tap);
                    activity.wrongSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.wrong_answer_sound_effect);
                    activity.countdownSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.countdown_sound);

                    BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionC.startAnimation(animation);
                    BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionC.setBackground(activity.getResources().getDrawable(R.drawable.lock_answer_btn_new));
                    // Option C's text is the answer that BetOptionCCheckTask checks.
                    String answer = BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionC.getText().toString().trim();
                    // Both timers stop so neither keeps counting through the 2500 ms wait.
                    BetQuestionActivity.getPrimaryTimer(activity).cancel();
                    BetQuestionActivity.getSecondaryTimer(activity).cancel();

                    new Handler().postDelayed(new BetOptionCCheckTask(this, answer, animation), 2500);
                }
            } else BetQuestionActivity.showNoInternetDialog(activity, "que");
        } catch (NullPointerException ex) { ex.printStackTrace(); }
    }
}
