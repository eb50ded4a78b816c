/*
 * Volley error callback for the invite screen's request. On any failure nothing on the screen
 * changes, no message is shown, and nothing retries.
 */
package app.quiz.ui;

import com.zentetec.quizgame.activity.InviteActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// API error callback for the refer-rules request
public class InviteRulesErrorListener implements Response.ErrorListener {

    // InviteActivity origin
    public final InviteActivity ia;

    /**
     * The activity is stored but the error callback never uses it.
     */
    public InviteRulesErrorListener(InviteActivity activity) {
        this.ia = activity;
    }

    // Errors are ignored
    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
