/*
 * Click handler for the win screen's back control that runs the activity's normal back handling.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.YouWinScreenActivity;

public class YouWinBackClickListener implements View.OnClickListener {

    public final YouWinScreenActivity activity;

    public YouWinBackClickListener(YouWinScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
