/*
 * Delayed task that clears the convert button's animation and opens the convert screen with the
 * slide transition.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.ConvertActivity;

public class OpenConvertTask implements Runnable {

    public final BetConvertClickListener owner;

    public OpenConvertTask(BetConvertClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.binding.convertButton.clearAnimation();
        owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(),
                ConvertActivity.class));
        // Unlike OpenBetLevelTask, it does not finish the win screen, so back returns to it.
        owner.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }
}
