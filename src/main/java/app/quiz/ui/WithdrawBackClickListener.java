/*
 * Back button on the withdraw screen: a tap behaves like the system back key by calling the
 * activity's onBackPressed.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithdrawBackClickListener implements View.OnClickListener {

    private final WithDrawActivity activity;

    public WithdrawBackClickListener(WithDrawActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
