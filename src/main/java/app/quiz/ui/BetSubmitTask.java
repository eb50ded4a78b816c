/*
 * Everything is read from BetQuestionActivity's shared fields. The question list and current index
 * pick the question, dbHelper stores it, and binding_ holds the options and counter. primaryTimer
 * receives the new countdown, so other code can cancel it. getExtras is dereferenced directly, so
 * the activity must have been started with extras.
 */
package app.quiz.ui;

import android.os.CountDownTimer;

import com.zentetec.quizgame.activity.BetQuestionActivity;

import app.api.SessionPrefs;
import app.model.QuizQuestion;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs 1.2 s after a question is drawn: the question goes into question_offnet as the player's
 * pending answer (flag "0", not yet synced; the answer check rewrites the flag), the four options
 * open and the question's countdown of the given seconds starts, shown in the counter. When it
 * runs out the question counts as wrong and the right answer is shown.
 */
public class BetSubmitTask implements Runnable {
    public final BetQuestionActivity activity;
    public final int seconds;

    public BetSubmitTask(BetQuestionActivity activity, int seconds) {
        this.activity = activity;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        // Skipped if the screen is closing, so no row is written and no timer starts after exit.
        if (activity.isFinishing()) {
            return;
        }
        QuizQuestion question = activity.questionList.get(activity.currentIndex);
        // The bet level's name stands where the quiz keeps its sub-level id.
        activity.dbHelper.insertOffnetQuestion(question.getId(), question.getQuestion(), question.getOption1(), question.getOption2(), question.getOption3(), question.getOption4(), question.getAnswer(), question.getExplanation(),
                "0", SessionPrefs.getUserName(activity), "0", "0", activity.getIntent().getExtras().getString("level_name"), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "0", question.getQueName());
        activity.binding_.timer.optionOne.setEnabled(true);
        activity.binding_.timer.optionTwo.setEnabled(true);
        activity.binding_.timer.optionThree.setEnabled(true);
        activity.binding_.timer.optionFour.setEnabled(true);
        if (activity.countdownSound != null) {
            activity.countdownSound.start();
        }
        // seconds * 1000L keeps the product in long. Ticks show whole seconds truncated: with 10
        // seconds, 9400 ms left shows "9", and onFinish writes the final "0".
        activity.primaryTimer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activity.binding_.tvCounter.setText(String.valueOf(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                activity.binding_.tvCounter.setText("0");
                activity.disableOptions();
                // markPlayed and showCorrectOption read currentIndex again at expiry, so the index
                // must not move while the countdown runs.
                activity.dbHelper.markPlayed(activity.questionList.get(activity.currentIndex).getId());
                BetQuestionActivity.showCorrectOption(activity, activity.questionList.get(activity.currentIndex).getAnswer());
            }
        }.start();
    }
}
