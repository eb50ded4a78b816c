package app.quiz.ui;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.CategoryActivity;

/**
 * Opens the category screen and closes the lose screen.
 */
public class CategoryLaunchTask implements Runnable {
    public final LoseScreenClickListener owner;

    /**
     * Creates the task for the outer category redirect listener.
     *
     * @param owner active outer listener
     */
    public CategoryLaunchTask(LoseScreenClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Activity activity = owner.activity;
        // The Intent is built from the application context, but startActivity is called on the
        // activity itself.
        activity.startActivity(new Intent(activity.getApplicationContext(), CategoryActivity.class));
        // The transition override follows startActivity so that it applies to this launch.
        owner.activity.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        // Finishing takes the lose screen off the back stack.
        owner.activity.finish();
    }
}
