/*
 * Volley error callback for the withdraw save request. Its only effect is to close
 * WithDrawActivity's progress through the static dismissProgress.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.WithDrawActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Network error listener — dismiss progress
public class BankProfileSaveErrorListener implements Response.ErrorListener {

    // WithDrawActivity origin
    public final WithDrawActivity wa;

    public BankProfileSaveErrorListener(WithDrawActivity activity) {
        this.wa = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Only the progress closes; no message is shown and input stays as it was.
        WithDrawActivity.dismissProgress(wa);
    }
}
