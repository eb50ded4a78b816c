/*
 * Primary button tap on the win screen. It starts a fade-in on the button and, 130 ms later, runs
 * ShowConvertActivityTask, which clears that animation and opens the convert screen.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.YouWinScreenActivity;

public class YouWinPrimaryClickListener implements View.OnClickListener {

    public final YouWinScreenActivity activity;

    public YouWinPrimaryClickListener(YouWinScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // The handler is bound to this thread's looper, so the task runs on the UI thread only
        // after this click handler has returned.
        Handler handler = new Handler();
        handler.postDelayed(new ShowConvertActivityTask(this), 130);
        Animation fadeIn = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.fade_in);
        activity.binding.primaryButton.startAnimation(fadeIn);
    }
}
