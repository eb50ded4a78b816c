/*
 * Back button on the options screen: a tap behaves like the system back key by calling
 * onBackPressed.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.OptionActivity;

public class OptionBackClickListener implements View.OnClickListener {

    private final OptionActivity activity;

    public OptionBackClickListener(OptionActivity activity) {

        this.activity = activity;
    }


    public void onClick(View v) {
        activity.onBackPressed();
    }
}
