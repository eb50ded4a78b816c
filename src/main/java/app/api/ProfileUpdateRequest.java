/*
 * Builds the POST body for the profile update from the click listener's stored user id and email,
 * the saved display name, and the trimmed refer code.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class ProfileUpdateRequest extends StringRequest {
    public final ProfileSaveClickListener parent;

    public ProfileUpdateRequest(ProfileSaveClickListener parent, int method, String url,
            Response.Listener responseListener,
            Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.parent = parent;
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", parent.userId);
        params.put("email_id", parent.emailId);
        params.put("user_name", SessionPrefs.getName(parent.context));
        // Read from the live input when the body is built, not when the click happened.
        params.put("referCode", parent.referCodeInput.getText().toString().trim());
        return params;
    }
}
