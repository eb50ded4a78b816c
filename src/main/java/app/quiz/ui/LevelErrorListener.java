/*
 * On any failed level request, replaces the detail text with the try-again string; nothing is
 * retried here.
 */
package app.quiz.ui;

import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LevelActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LevelErrorListener implements Response.ErrorListener {
    public final LevelActivity levelActivity;

    public LevelErrorListener(LevelActivity levelActivity2) {
        this.levelActivity = levelActivity2;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LevelActivity.getBinding(this.levelActivity).tvDetail.setText(this.levelActivity.getString(R.string.try_again));
    }
}
