/*
 * On a click, the given TextView plays the bubble animation, and 100 ms later OpenUriTask opens a
 * link from the two URLs this listener stores.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.HomeActivity;

public class HomeLinkClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final TextView view;
    /**
     * Both URLs are read by OpenUriTask; this class only holds them.
     */
    public final String firstUrl, secondUrl;

    public HomeLinkClickListener(HomeActivity activity, TextView view, String url1, String url2) {
        this.activity = activity;
        this.view = view;
        firstUrl = url1;
        secondUrl = url2;
    }

    @Override
    public void onClick(View v) {
        Animation animation = AnimationUtils.loadAnimation(activity.getApplicationContext(),R.anim.bubble_effect);
        view.startAnimation(animation);

        new Handler().postDelayed(new OpenUriTask(this), 100);
    }
}
