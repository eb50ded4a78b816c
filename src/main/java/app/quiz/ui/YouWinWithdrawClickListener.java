/*
 * Click listener for the win screen's withdraw button. It hands navigation to
 * QuizHelper.showWithdrawAd, with WithDrawActivity as the target.
 */
package app.quiz.ui;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.WithDrawActivity;
import com.zentetec.quizgame.activity.YouWinScreenActivity;

import app.api.QuizHelper;

public class YouWinWithdrawClickListener implements View.OnClickListener {
    public final YouWinScreenActivity youWinActivity;

    public YouWinWithdrawClickListener(YouWinScreenActivity youWinScreenActivity) {
        this.youWinActivity = youWinScreenActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The button is disabled first, so further taps during the animation and ad start nothing.
        // This listener never enables it again.
        this.youWinActivity.binding.withdrawButton.setEnabled(false);
        // The bubble animation plays on the disabled button as visual feedback for the tap.
        this.youWinActivity.binding.withdrawButton.startAnimation(AnimationUtils.loadAnimation(this.youWinActivity.getApplicationContext(), R.anim.bubble_effect));
        QuizHelper.showWithdrawAd(this.youWinActivity, WithDrawActivity.class);
    }
}
