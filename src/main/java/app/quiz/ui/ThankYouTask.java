/*
 * Delayed task that closes the dialog of its BetThanksClickListener and then shows a brief
 * thank-you toast.
 */
package app.quiz.ui;

import app.api.QuizHelper;

public class ThankYouTask implements Runnable {

    public final BetThanksClickListener owner;

    public ThankYouTask(BetThanksClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dialog.dismiss();
        QuizHelper.showToastBriefly(owner.activity.getApplicationContext(), "!@! Thank You !@!");
    }
}
