/*
 * Makes a back button on the language screen act like the system back key by calling the
 * activity's onBackPressed.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.LanguageActivity;

// Handles the back button click
public class LanguageBackListener implements View.OnClickListener {

    // LanguageActivity origin
    public final LanguageActivity la;

    public LanguageBackListener(LanguageActivity activity) {
        this.la = activity;
    }

    @Override
    public void onClick(View view) {
        la.onBackPressed();
    }
}
