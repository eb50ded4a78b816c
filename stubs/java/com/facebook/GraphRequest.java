// Stand-in for Facebook's GraphRequest, the "me" request only: answers with the profile the login carried (d.f.b_2), on the main looper.
package d.f;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * a(token, callback) is newMeRequest, a(Bundle) is setParameters, d() is executeAsync. The
 * "fields" parameter picks the profile's top-level fields ("picture.width(500)" picks "picture");
 * without it the whole profile is answered.
 */
public class F {
    private final b_2 accessToken;
    private final c_2 callback;
    private Bundle parameters = new Bundle();

    // GraphJSONObjectCallback: a(object, response) is onCompleted.
    public interface c_2 {
        void a(JSONObject jsonObject, J response);
    }

    private F(b_2 accessToken, c_2 callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static F a(b_2 accessToken, c_2 callback) {
        return new F(accessToken, callback);
    }

    public void a(Bundle parameters) {
        this.parameters = parameters;
    }

    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (accessToken == null) {
                callback.a(null, new J(new FacebookRequestError("No access token: not logged in")));
                return;
            }
            String fields = parameters.getString("fields");
            if (fields == null) {
                callback.a(accessToken.profile, new J(null));
                return;
            }
            JSONObject answer = new JSONObject();
            try {
                for (String field : fields.split(",")) {
                    String name = field.trim().split("[.(]")[0];
                    if (accessToken.profile.has(name)) answer.put(name, accessToken.profile.get(name));
                }
            } catch (JSONException e) {
                callback.a(null, new J(new FacebookRequestError(e.getMessage())));
                return;
            }
            callback.a(answer, new J(null));
        });
    }
}
