/*
 * Handles the Facebook profile reply during login. It closes the progress dialog, shows any Graph
 * error, and reads name, email, picture URL and id from the JSON. It saves the id, first name and
 * picture to session prefs, then signs up through the social signup call when an email is present.
 * A missing email ends in a toast instead of signup.
 */
package app.quiz.ui;

import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.zentetec.quizgame.R;
import com.zentetec.quizgame.activity.LoginActivity;

import app.api.QuizHelper;
import app.api.SessionPrefs;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookProfileCallback implements GraphRequest.GraphJSONObjectCallback {
    private final LoginActivity activity;

    public FacebookProfileCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse response) {

        // Nothing is shown or saved once the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }

        // dismiss dialog
        if (LoginActivity.getProgressDialog(activity) != null && LoginActivity.getProgressDialog(activity).isShowing()) {
            LoginActivity.getProgressDialog(activity).dismiss();
        }
        // show error if there is
        if (response != null && response.getError() != null) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            // The error dialog does not stop the method; the JSON is still read afterwards.
            String errorMessage = response.getError().getErrorMessage() != null ? response.getError().getErrorMessage() : "Could not get user data";
            alertDialogBuilder.setMessage(errorMessage);
            alertDialogBuilder.setPositiveButton(activity.getString(R.string.ok), null);
            alertDialogBuilder.create().show();
        }

        // get data
        String firstName = jsonObject.optString("first_name", "Unknown");
        // Missing names fall back to "Unknown".
        String lastName = jsonObject.optString("last_name", "Unknown");
        String userEmail = null;
        String profileImg = null;
        String uid = null;
        try {
            // get email item
            if (jsonObject.has("email")) {
                userEmail = jsonObject.getString("email");
            }

            // get profile picture url
            if (jsonObject.has("picture")) {
                // The URL sits at picture.data.url. A missing inner key throws JSONException,
                // which also skips the id read and leaves uid null.
                profileImg = jsonObject.getJSONObject("picture").getJSONObject("data").getString("url");
            }

            uid = jsonObject.optString("id", "0");
        } catch (JSONException e) {
            // Exceptions when data is not correctly formed
        } catch (NullPointerException e) {
            // Proceed without profile Image
            e.printStackTrace();
        }


// Uid Info
        StringBuilder factsStringBuilder = new StringBuilder();
        // Builds text such as "Id: 7\nfirst_name: Unknown\nlast_name: Unknown", with a newline
        // only between entries.
        factsStringBuilder.append(uid == null ? "" : "Id: " + uid);
        factsStringBuilder.append(firstName == null ? "" : factsStringBuilder.length() > 0 ? "" + "\n" + "first_name: " + firstName : "" + "first_name: " + firstName);
        factsStringBuilder.append(lastName == null ? "" : factsStringBuilder.length() > 0 ? "" + "\n" + "last_name: " + lastName : "" + "last_name: " + lastName);
        // These values are saved even when null, for example uid and profileImg after a malformed
        // picture object.
        SessionPrefs.setRecordId(activity.getApplicationContext(), uid);
        SessionPrefs.setName(activity.getApplicationContext(), firstName);
        SessionPrefs.setProfile(activity.getApplicationContext(), profileImg);
        try {
            QuizHelper.logRealCash("FbEmail1: " + userEmail);
            // With no email key, userEmail is null, so this call throws NullPointerException and
            // the privacy toast below is shown. The text "null", in any case, gets the permission
            // toast.
            if (!userEmail.equalsIgnoreCase("null")) {
                // Signs up with provider "Facebook", country code "+91", the Google API client and
                // the device's ANDROID_ID.
                QuizHelper.signupSocial(activity, firstName, userEmail, uid, profileImg, "Facebook", "+91", LoginActivity.getGoogleApiClient(activity), Settings.Secure.getString(activity.getContentResolver(), "android_id"));
            } else {
                QuizHelper.showToastBriefly(activity.getApplicationContext(), "Please Allow Permission For Facebook");
            }
        } catch (NullPointerException e) {
            QuizHelper.showToastBriefly(activity.getApplicationContext(), "Please Remove Your Email Privacy From Facebook");
        }


    }
}
