/*
 * Volley error callback for the bank-profile view request. It keeps the activity reference but
 * never uses it.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class BankProfileViewErrorListener implements Response.ErrorListener {
    private final WithDrawActivity activity;

    public BankProfileViewErrorListener(WithDrawActivity activity) {

        this.activity = activity;
    }

    /**
     * Errors are ignored, and the screen keeps whatever state it had.
     */
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
