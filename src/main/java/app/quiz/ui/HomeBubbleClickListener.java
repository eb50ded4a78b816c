package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

public class HomeBubbleClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeBubbleClickListener(HomeActivity activity) {

        this.activity = activity;
    }


    /**
     * Starts the bubble animation, then checks the network 300 ms later so the effect shows before
     * the logout dialog.
     */
    @Override
    public void onClick(View view) {
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        activity.binding.ivLogout.startAnimation(animation);
        new Handler().postDelayed(new HomeNetworkRunnable(this), 300);
    }
}
