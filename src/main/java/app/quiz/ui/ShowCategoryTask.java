/*
 * Delayed step of the win screen's secondary button. It opens CategoryActivity with the slide
 * transition and finishes the win screen, so back does not return to it.
 */
package app.quiz.ui;

import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.CategoryActivity;

public class ShowCategoryTask implements Runnable {

    public final YouWinSecondaryClickListener parent;

    public ShowCategoryTask(YouWinSecondaryClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.startActivity(new Intent(parent.activity.getApplicationContext(), CategoryActivity.class));
        parent.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        parent.activity.finish();
    }
}
