/*
 * Handles the profile update reply, and enables the save button again first in every case. A reply
 * without a true error flag closes the dialog and replaces the current activity with the home
 * screen, passing the saved country and a first-run marker. An error reply only shows the server
 * message and keeps the dialog open. The context must be an Activity, because it is cast to one to
 * finish it.
 */
package app.api;

import android.app.Activity;
import android.content.Intent;

import com.zentetec.quizgame.activity.HomeActivity;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class ProfileUpdateResponseListener implements Response.Listener<String> {
    public final ProfileSaveClickListener parent;

    public ProfileUpdateResponseListener(ProfileSaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(String str) {
        parent.button.setEnabled(true);
        parent.button.setAlpha(1f);
        // A null body leaves an empty object. Its missing "error" then reads false, and the
        // success path runs with an empty message. An unparsable body keeps the dialog open.
        JSONObject jsonObject = new JSONObject();
        try {
            if (str != null) {
                jsonObject = new JSONObject(str);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        boolean error = jsonObject.optBoolean("error");
        if (!error) {
            QuizHelper
                    .showToastBriefly(parent.context, jsonObject.optString("message"));
            try {
                // A missing dialog reference only prints the exception, so the move to the home
                // screen still happens.
                parent.dialog.dismiss();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            parent.context
                    .startActivity(new Intent(parent.context, HomeActivity.class)
                            .putExtra("country", SessionPrefs.getCountry(parent.context))
                            .putExtra("first", "countryIn"));
            ((Activity) parent.context).finish();

        } else {
            QuizHelper.showToastBriefly(parent.context, jsonObject.optString("message"));
        }
    }

}
