/*
 * Delayed task started from the win screen's bubble listener. It opens the bet level screen with
 * the slide transition and finishes the current screen.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

public class OpenBetLevelTask implements Runnable {

    public final YouWinBubbleClickListener owner;

    public OpenBetLevelTask(YouWinBubbleClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.startActivity(new Intent(owner.activity.getApplicationContext(),
                QuizBetLevelActivity.class));
        owner.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // finish() runs after the new screen starts, so back does not return to the win screen.
        owner.activity.finish();
    }
}
