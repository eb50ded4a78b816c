/*
 * Sends a tap on the screen's back control to ConvertActivity.onBackPressed, so it behaves like
 * the system back key.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.ConvertActivity;

public class ConvertBackListener implements View.OnClickListener {
    public final ConvertActivity convertActivity;

    public ConvertBackListener(ConvertActivity convertActivity2) {
        this.convertActivity = convertActivity2;
    }

    @Override
    public void onClick(View view) {
        this.convertActivity.onBackPressed();
    }
}
