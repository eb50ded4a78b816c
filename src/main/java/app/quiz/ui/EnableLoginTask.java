/*
 * Delayed task that enables the Google sign-in button again after LoginClickListener has disabled
 * it.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LoginActivity;

public class EnableLoginTask implements Runnable {

    public final LoginClickListener owner;

    public EnableLoginTask(LoginClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LoginActivity.getGoogleButton(owner.activity).setEnabled(true);
    }
}
