/*
 * Secondary button tap on the win screen. It plays the bubble animation on the button, then after
 * 50 ms runs ShowCategoryTask to open the category screen and finish this one.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouWinScreenActivity;

public class YouWinSecondaryClickListener implements View.OnClickListener {

    public final YouWinScreenActivity activity;

    public YouWinSecondaryClickListener(YouWinScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        Animation blink = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        activity.binding.secondaryButton.startAnimation(blink);
        Handler handler = new Handler();
        // Only 50 ms pass before the screen finishes, so any bubble animation running longer than
        // that is cut short.
        handler.postDelayed(new ShowCategoryTask(this), 50);
    }
}
