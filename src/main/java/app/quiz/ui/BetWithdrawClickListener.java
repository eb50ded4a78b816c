/*
 * Click handler for the withdraw button on the bet win screen. It disables the button, plays the
 * bubble animation and asks QuizHelper to show the withdraw ad, passing WithDrawActivity as the
 * screen to open.
 */
package app.quiz.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;
import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

import app.api.QuizHelper;

public class BetWithdrawClickListener implements View.OnClickListener {

    public final YouWinScreenBetActivity activity;

    public BetWithdrawClickListener(YouWinScreenBetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The button is disabled first so a second tap cannot start the ad flow again; nothing in
        // this class enables it.
        activity.binding.withdrawButton.setEnabled(false);
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        activity.binding.withdrawButton.startAnimation(rotateAnimation);
        QuizHelper.showWithdrawAd(activity, WithDrawActivity.class);
    }
}
