/*
 * Volley error listener for the lifeline store's requests; on a failure it changes nothing on
 * screen.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.LifeLineStoreActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LifeLineErrorListener implements Response.ErrorListener {

    public final LifeLineStoreActivity activity;

    public LifeLineErrorListener(LifeLineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
