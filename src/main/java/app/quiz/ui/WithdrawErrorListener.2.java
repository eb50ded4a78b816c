package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WithdrawErrorListener implements Response.ErrorListener {
    private final WithDrawActivity activity;

    public WithdrawErrorListener(WithDrawActivity activity) {

        this.activity = activity;
    }

    /**
     * Errors are ignored, and the screen keeps whatever state it had.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
