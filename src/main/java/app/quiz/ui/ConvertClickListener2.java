/*
 * Starts a coin conversion on tap. It shows progress, disables the convert view so a second tap
 * can't send another request, plays the bubble animation and posts ConvertSubmitTask 300 ms later
 * to validate the input and submit.
 */
package app.quiz.ui;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.ConvertActivity;

public class ConvertClickListener2 implements View.OnClickListener {
    public final ConvertActivity convertActivity;

    public ConvertClickListener2(ConvertActivity convertActivity2) {
        this.convertActivity = convertActivity2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ConvertActivity.showProgress(this.convertActivity);
        // ConvertSubmitTask turns the view back on whenever it rejects the input.
        ConvertActivity.getConvertText(this.convertActivity).setEnabled(false);
        new Handler().postDelayed(new ConvertSubmitTask(this), 300);
        Animation loadAnimation = AnimationUtils.loadAnimation(this.convertActivity.getApplicationContext(), R.anim.bubble_effect);
        ConvertActivity.getConvertText(this.convertActivity).startAnimation(loadAnimation);
    }
}
