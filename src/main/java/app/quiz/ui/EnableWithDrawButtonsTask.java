/*
 * Re-enables the withdraw screen's balance view, bank card layout, back button and PayPal layout.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class EnableWithDrawButtonsTask implements Runnable {
    public final WithDrawActivity activity;
    public EnableWithDrawButtonsTask(WithDrawActivity activity) { this.activity = activity; }

    @Override
    public void run() {
        // Skipped once the activity is finishing, so no views of a closing screen are touched.
        if (!activity.isFinishing()) {
            WithDrawActivity.getCurrentBalance(activity).setEnabled(true);
            WithDrawActivity.getBankCardLayout(activity).setEnabled(true);
            WithDrawActivity.getBackButton(activity).setEnabled(true);
            WithDrawActivity.getPaypalLayout(activity).setEnabled(true);
        }
    }
}
