/*
 * Reacts to the lose screen's action button by playing the bubble animation on it and, 50 ms
 * later, running CategoryLaunchTask. That task opens the category screen with a slide transition
 * and finishes the lose screen.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouLoseScreenActivity;

/**
 * Starts the category transition for the lose screen.
 */
public class LoseScreenClickListener implements View.OnClickListener {
    public final YouLoseScreenActivity activity;

    /**
     * Creates a click listener bound to a lose screen.
     *
     * @param activity owning activity
     */
    public LoseScreenClickListener(YouLoseScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Animation failures are caught and printed, so the delayed navigation below is still
        // posted.
        try {
            Animation riseAnim = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.bubble_effect);
            activity.binding.actionButton.startAnimation(riseAnim);
        } catch (NullPointerException exception) {
            exception.printStackTrace();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The Handler is created on the thread that received the click, so the task runs on that
        // thread's looper.
        new Handler().postDelayed(new CategoryLaunchTask(this), 50);
    }
}
