/*
 * Volley error callback for the language screen. Every failure, whatever its cause, ends in the
 * same text, and no retry is started here.
 */
package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LanguageActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Network error handler — the detail text, shown until the list loads, says to try again
public class LanguageErrorListener implements Response.ErrorListener {

    public final LanguageActivity activity;

    public LanguageErrorListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The string comes from the activity's resources, so it follows the current locale.
        activity.binding.tvDetail.setText(activity.getResources().getString(R.string.try_again));
    }
}
