/*
 * Countdown for the break in the normal quiz, built by QuestionStartTask with two text views. One
 * shows the seconds left and the other is hidden at the end. On finish, the continue button of
 * QuestionStartTask's activity is made visible and enabled, so the player can only go on after the
 * full wait.
 */
package app.quiz.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

/**
 * Countdown that ends by revealing and enabling the continue button.
 */
public class BreakCountdownTimer extends CountDownTimer {

    /**
     * Only its activity is read, and only to find the continue button.
     */
    public final QuestionStartTask outer;
    public final TextView countdownText;
    public final TextView countdownLabel;

    public BreakCountdownTimer(QuestionStartTask outer, long millisInFuture, long countDownInterval, TextView countdownText, TextView countdownLabel) {
        super(millisInFuture, countDownInterval);
        this.outer = outer;
        this.countdownText = countdownText;
        this.countdownLabel = countdownLabel;
    }


    @Override
    public void onFinish() {
        // Any exception here is only logged, so a finish arriving after the views are gone does
        // not crash.
        try {
            QuestionActivity.getContinueButton(outer.activity).setVisibility(View.VISIBLE);
            QuestionActivity.getContinueButton(outer.activity).setEnabled(true);

            // The last tick may not reach zero, so the end state is written explicitly.
            countdownText.setText("00");
            countdownLabel.setVisibility(View.INVISIBLE);
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long l) {
        // Shows whole seconds, truncated: 9500 ms left shows "9".
        countdownText.setText(String.valueOf(l/1000));
    }
}
