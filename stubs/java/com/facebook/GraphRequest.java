// Stand-in for Facebook's GraphRequest (com.facebook.GraphRequest), the "me" request only: answers with the profile the login carried (AccessToken), on the main looper.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "fields" parameter picks the profile's top-level fields ("picture.width(500)" picks "picture");
 * without it the whole profile is answered.
 */
public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject jsonObject, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accessToken == null) {
                callback.onCompleted(null, new GraphResponse(new FacebookRequestError("No access token: not logged in")));
                return;
            }
            String fields = parameters.getString("fields");
            if (fields == null) {
                // The Graph API's /me call without a fields parameter answers only its default
                // fields, id and name, and not every field of the profile.
                callback.onCompleted(accessToken.profile, new GraphResponse(null));
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                for (String field : fields.split(",")) {
                    String name = field.trim().split("[.(]")[0];
                    if (accessToken.profile.has(name)) answer.put(name, accessToken.profile.get(name));
                }
            } catch (JSONException e) {
                callback.onCompleted(null, new GraphResponse(new FacebookRequestError(e.getMessage())));
                return;
            }
            callback.onCompleted(answer, new GraphResponse(null));
        });
    }
}
