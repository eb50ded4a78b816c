/*
 * Volley error listener for a withdraw screen request. It hides the progress dialog and enables
 * the given view again, so the user can retry.
 */
package app.quiz.ui;

import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zentetec.quizgame.activity.WithDrawActivity;

public class WithDrawRequestErrorListener implements Response.ErrorListener {
    public final WithDrawActivity activity;
    public final TextView view;

    public WithDrawRequestErrorListener(WithDrawActivity activity, TextView view) {
        this.activity = activity; this.view = view;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No error detail is shown to the user or logged.
        WithDrawActivity.hideProgressDialog(activity);
        view.setEnabled(true);
    }
}
