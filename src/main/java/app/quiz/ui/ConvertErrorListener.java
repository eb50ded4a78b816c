/*
 * Volley error listener for requests made from the convert screen; on a failure it changes nothing
 * on screen.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.ConvertActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ConvertErrorListener implements Response.ErrorListener {

    public final ConvertActivity activity;

    public ConvertErrorListener(ConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
