package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.CategoryActivity;

import app.api.QuizHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Displays a category-screen error message.
 */
public class CategoryErrorListener implements Response.ErrorListener {
    public final CategoryActivity activity;

    /**
     * Creates a listener bound to a category activity.
     *
     * @param activity owning screen
     */
    public CategoryErrorListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the log receives the error text, prefixed with the literal label.
        QuizHelper.logRealCash("Error @ Country: " + error.toString());
        // The user sees a generic retry message rather than the error details.
        activity.binding.tvSubtitle.setText(activity.getString(R.string.try_again));
    }
}
