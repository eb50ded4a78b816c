package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed PIN request closes the progress, as the other withdraw error listeners do.
 */
public class WithDrawErrorListener implements Response.ErrorListener {


    public final WithDrawActivity activity;

    public WithDrawErrorListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        WithDrawActivity.dismissProgress(activity);
    }
}
