/*
 * On any Volley error for the invite request, shows the try_again string in the status text; the
 * referral list and history view are left as they were.
 */
package app.quiz.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.InviteActivity;

public class InviteErrorListener implements Response.ErrorListener {
    public final InviteActivity activity;

    public InviteErrorListener(InviteActivity activity) { this.activity = activity; }

    @Override
    public void onErrorResponse(VolleyError error) {
        InviteActivity.getBinding(activity).tvStatus.setText(activity.getResources().getString(R.string.try_again));
    }
}
