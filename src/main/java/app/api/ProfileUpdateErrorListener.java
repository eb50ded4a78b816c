/*
 * On a failed profile update, restores the save button to enabled and full opacity, shows a toast
 * asking the user to check the connection and logs the error. The dialog stays open for another
 * try.
 */
package app.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ProfileUpdateErrorListener implements Response.ErrorListener {
    public final ProfileSaveClickListener parent;

    public ProfileUpdateErrorListener(ProfileSaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parent.button.setEnabled(true);
        parent.button.setAlpha(1f);
        QuizHelper.showToastBriefly(parent.context, "please check your internet");
        QuizHelper.log("checkResponse: " + error.toString());
    }

}
