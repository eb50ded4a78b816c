/*
 * Click handler for the convert button on the bet win screen. It fades the button in, and 130 ms
 * later OpenConvertTask clears that animation and opens the convert screen.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

public class BetConvertClickListener implements View.OnClickListener {

    public final YouWinScreenBetActivity activity;

    public BetConvertClickListener(YouWinScreenBetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The task is posted first, but it cannot run before this handler returns on the same
        // thread, so the fade always starts before it.
        new Handler().postDelayed(new OpenConvertTask(this), 130L);
        Animation rotateAnimation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.binding.convertButton.startAnimation(rotateAnimation);
    }
}
