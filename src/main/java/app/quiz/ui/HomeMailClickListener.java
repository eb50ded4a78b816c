/*
 * Help-button tap: it disables the button, plays the bubble animation and, 300 ms later, runs
 * SendMailRunnable, which re-enables the button and opens a mail app.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

public class HomeMailClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeMailClickListener(HomeActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // The button stays disabled until SendMailRunnable runs, so repeat taps during the delay
        // cannot queue extra mail intents.
        activity.binding.ivHelp.setEnabled(false);
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        activity.binding.ivHelp.startAnimation(animation);
        new Handler().postDelayed(new SendMailRunnable(this), 300);
    }
}
