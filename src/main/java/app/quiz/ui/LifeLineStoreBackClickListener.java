/*
 * Back control in the lifeline store; a tap runs the activity's own back handling, just like the
 * system back key.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.LifeLineStoreActivity;

public class LifeLineStoreBackClickListener implements View.OnClickListener {

    public final LifeLineStoreActivity activity;

    public LifeLineStoreBackClickListener(LifeLineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
