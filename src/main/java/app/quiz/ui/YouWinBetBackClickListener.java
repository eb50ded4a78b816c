/*
 * Click listener for the bet win screen's ivBack view. It holds the activity and forwards each
 * click to onBackPressed.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

public class YouWinBetBackClickListener implements View.OnClickListener {

    private final YouWinScreenBetActivity activity;

    public YouWinBetBackClickListener(YouWinScreenBetActivity activity) {
        this.activity = activity;
    }

    /**
     * The on-screen back control behaves exactly like the system back key.
     */
    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
