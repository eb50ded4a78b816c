/*
 * Countdown timer for a question that writes the whole seconds left into a text view. When it
 * finishes, it shows the continue button, writes "00" and hides the score text on the activity
 * reached through the owning QuestionStartTask.
 */
package app.quiz.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.zentetec.quizgame.activity.QuestionActivity;

public class CountdownTextTimer extends CountDownTimer {

    public final QuestionStartTask owner;
    public final TextView view;

    public CountdownTextTimer(QuestionStartTask owner, long millisInFuture, long countDownInterval, TextView view) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.view = view;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 14,600 ms shows "14", and the last tick can show "0"
        // before onFinish writes "00".
        long seconds = millisUntilFinished / 1000;
        view.setText(String.valueOf(seconds));
    }

    @Override
    public void onFinish() {
        QuestionActivity.getContinueButton(owner.activity).setVisibility(View.VISIBLE);
        view.setText("00");
        QuestionActivity.getScoreText(owner.activity).setVisibility(View.INVISIBLE);
    }
}
