/*
 * Dismisses the dialog held by its ThankYouDialogClickListener owner, then shows a brief toast
 * with a fixed text.
 */
package app.quiz.ui;

import app.api.QuizHelper;

public class ThankYouToastTask implements Runnable {
    public final ThankYouDialogClickListener owner;
    public ThankYouToastTask(ThankYouDialogClickListener owner) { this.owner = owner; }

    @Override
    public void run() {
        owner.dialog.dismiss();
        QuizHelper.showToastBriefly(owner.activity.getApplicationContext(), "!@! Thank You !@!");
    }
}
