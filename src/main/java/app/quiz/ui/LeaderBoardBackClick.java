/*
 * Back-arrow handler that routes to the activity's onBackPressed, so the arrow behaves exactly
 * like the system Back key, including any override of it.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.LeaderBoardActivity;

// Handles the back button click
public class LeaderBoardBackClick implements View.OnClickListener {

    public final LeaderBoardActivity activity;

    public LeaderBoardBackClick(LeaderBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
