/*
 * Leaves the activity reached through holder.clickHandler.outer.outer.outer for
 * QuizBetLevelActivity. It starts that screen as the root of a new, cleared task, applies the
 * slide animations and finishes the old activity.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.QuizBetLevelActivity;

public class QuizBetLevelRedirect implements Runnable {
    public final NextLevelAdListener holder;

    public QuizBetLevelRedirect(NextLevelAdListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.clickHandler.outer.outer.outer.activity.startActivity(new Intent(this.holder.clickHandler.outer.outer.outer.activity.getApplicationContext(), QuizBetLevelActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        this.holder.clickHandler.outer.outer.outer.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        this.holder.clickHandler.outer.outer.outer.activity.finish();
    }
}
