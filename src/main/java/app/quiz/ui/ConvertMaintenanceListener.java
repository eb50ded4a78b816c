/*
 * Volley success callback for the convert screen's maintenance check. It parses the body as a JSON
 * array and takes flag_text from its first object. For a maintenance flag, it passes that object's
 * time and message to ConvertActivity.showMaintenanceDialog.
 */
package app.quiz.ui;

import android.content.pm.ActivityInfo;

import com.zentetec.quizgame.activity.ConvertActivity;

import org.json.JSONArray;
import org.json.JSONException;
import com.android.volley.Response;

/**
 * Reads the maintenance flag from the first element of the response array.
 */
public class ConvertMaintenanceListener implements Response.Listener<String> {

    public final ConvertActivity activity;

    public ConvertMaintenanceListener(ConvertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray jsonArray=new JSONArray(response);
            // A missing flag_text gives optString's empty string, which matches no case below.
            String flag =jsonArray.optJSONObject(0).optString("flag_text");
            // "both" and "convert" lock portrait and show the maintenance dialog with the server's
            // time and message. "ok" and any other value leave the screen unchanged.
            switch (flag){
                case "both":
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ConvertActivity.showMaintenanceDialog(activity, jsonArray.optJSONObject(0).optString("time"), jsonArray.optJSONObject(0).optString("message"));
                    break;
                case "convert":
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    ConvertActivity.showMaintenanceDialog(activity, jsonArray.optJSONObject(0).optString("time"), jsonArray.optJSONObject(0).optString("message"));
                    break;
                case "ok":
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
