/*
 * Delayed step of the win screen's primary button. It clears the button's animation and opens
 * ConvertActivity with the slide transition. The win screen is not finished, so it stays in the
 * back stack.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.ConvertActivity;

public class ShowConvertActivityTask implements Runnable {

    public final YouWinPrimaryClickListener parent;

    public ShowConvertActivityTask(YouWinPrimaryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.binding.primaryButton.clearAnimation();
        parent.activity.startActivity(new Intent(parent.activity.getApplicationContext(), ConvertActivity.class));
        parent.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
