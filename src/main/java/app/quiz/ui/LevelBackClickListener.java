package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.LevelActivity;

/**
 * Passes a click on to the level screen's back navigation.
 */
public class LevelBackClickListener implements View.OnClickListener {
    public final LevelActivity activity;

    /**
     * Creates a back listener bound to a level activity.
     *
     * @param activity owning screen
     */
    public LevelBackClickListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reuses the activity's back handling, so this button and the system back key take the
        // same path.
        activity.onBackPressed();
    }
}
