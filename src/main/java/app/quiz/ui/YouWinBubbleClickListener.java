/*
 * Bubble tap on the bet win screen: it plays the bubble animation on the bubble view, then, 50 ms
 * later, runs OpenBetLevelTask with this listener and its public activity.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouWinScreenBetActivity;

public class YouWinBubbleClickListener implements View.OnClickListener {

    public final YouWinScreenBetActivity activity;

    public YouWinBubbleClickListener(YouWinScreenBetActivity activity) {

        this.activity = activity;
    }


    public void onClick(View v) {
        Animation animation;
        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
        activity.binding.bubbleView.startAnimation(animation);
        new Handler().postDelayed(new OpenBetLevelTask(this), 50);


    }
}
