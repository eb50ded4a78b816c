package app.api;

import java.util.HashMap;
import java.util.Map;

public class ProfileUpdateRequest extends d.b.b.a.m {
    public final ProfileSaveClickListener parent;

    public ProfileUpdateRequest(ProfileSaveClickListener parent, int method, String url,
            d.b.b.s.b_2 responseListener,
            d.b.b.s.a_2 errorListener) {
        super(method, url, responseListener, errorListener);
        this.parent = parent;
    }

    /**
     * Values are read at send time: referCode is the trimmed current field text, and user_name
     * comes from SessionPrefs.
     */
    @Override
    public Map<String, String> m() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", parent.userId);
        params.put("email_id", parent.emailId);
        params.put("user_name", SessionPrefs.getName(parent.context));
        params.put("referCode", parent.referCodeInput.getText().toString().trim());
        return params;
    }
}
