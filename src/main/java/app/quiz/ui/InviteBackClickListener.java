/*
 * Sends a click on its view to the invite screen's onBackPressed, so it acts like the system back
 * key.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.InviteActivity;

public class InviteBackClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public InviteBackClickListener(InviteActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
