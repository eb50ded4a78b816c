/*
 * Runs as a delayed task that turns the withdraw screen's submit button back on, reaching the
 * activity through the listener that created it.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class EnableSubmitTask implements Runnable {
    public final WithDrawClickListener listener;

    public EnableSubmitTask(WithDrawClickListener withDrawClickListener) {
        this.listener = withDrawClickListener;
    }

    @Override
    public void run() {
        WithDrawActivity.getSubmitButton(this.listener.activity).setEnabled(true);
    }
}
