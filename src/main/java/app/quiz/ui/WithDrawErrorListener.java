package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Withdraw request errors leave the screen unchanged, because this method is empty.
 */
public class WithDrawErrorListener implements Response.ErrorListener {


    public final WithDrawActivity activity;

    public WithDrawErrorListener(WithDrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
