/*
 * Forwards the tap to onBackPressed, so any back handling in CategoryActivity applies to the icon
 * too.
 */
package app.quiz.ui;

import android.view.View;

import com.zentetec.quizgame.activity.CategoryActivity;

/**
 * The category screen's back icon: takes the same path as the system back key.
 */
public class CategoryBackClickListener implements View.OnClickListener {
    public final CategoryActivity activity;

    public CategoryBackClickListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
