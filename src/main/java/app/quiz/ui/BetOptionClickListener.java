/*
 * The same lock-in flow as for option C, but for option D. The click disables all options and,
 * when online, marks the current question played. Unless the timer label reads 0 or 00, it then
 * stops both timers, pulses option D, loads three sounds and posts BetAnswerRunnable with the
 * answer after 2.5 s. Without a network connection it shows the no-internet dialog, and a
 * NullPointerException is logged and ends the click.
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

public class BetOptionClickListener implements View.OnClickListener {
    public final BetQuestionActivity activity;
    public BetOptionClickListener(BetQuestionActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view) {
        try {
            // The answer is read before the options are disabled, so if this line throws, the
            // catch is reached with all four options still enabled.
            String answer = BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionD.getText().toString().trim();
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionB.setEnabled(false);
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionD.setEnabled(false);
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionC.setEnabled(false);
            BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionA.setEnabled(false);

            if (QuizHelper.isNetworkConnected(activity.getApplicationContext())) {
                // As with option C, the question is marked played even when the label already
                // reads 0.
                activity.dbHelper.markPlayed(activity.questionList.get(activity.currentIndex).getId());
                if (!BetQuestionActivity.getBinding(activity).tvTimer.getText().toString().trim().equals("0") && !BetQuestionActivity.getBinding(activity).tvTimer.getText().toString().trim().equals("00")) {
                    // Timers stop here, before the animation is built, so neither counts on
                    // through the 2500 ms wait.
                    BetQuestionActivity.getPrimaryTimer(activity).cancel();
                    BetQuestionActivity.getSecondaryTimer(activity).cancel();

                    Animation animation = new AlphaAnimation(1, 0.7f);
                    animation.setDuration(700);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setRepeatCount(Animation.INFINITE);
                    animation.setRepeatMode(Animation.REVERSE);

                    // Each click creates new players and overwrites the activity's three sound
                    // fields.
                    activity.correctSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.correct_tap);
                    activity.wrongSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.wrong_answer_sound_effect);
                    activity.countdownSound = MediaPlayer.create(activity.getApplicationContext(), R.raw.countdown_sound);

                    BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionD.startAnimation(animation);
                    BetQuestionActivity.getBinding(activity).layoutOptions.tvOptionD.setBackground(activity.getResources().getDrawable(R.drawable.lock_answer_btn_new));

                    new Handler().postDelayed(new BetAnswerRunnable(this, answer, animation), 2500);
                }
            } else BetQuestionActivity.showNoInternetDialog(activity, "que");
        } catch (NullPointerException ex) { ex.printStackTrace(); }
    }
}
