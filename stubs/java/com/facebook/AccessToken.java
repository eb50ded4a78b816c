// Stand-in for Facebook's AccessToken (com.facebook.AccessToken): what a login granted, with the profile it carried (see LoginManager).
package com.facebook;

import java.util.Set;

import org.json.JSONObject;

public class AccessToken {
    // The token of the last successful login, or null.
    public static AccessToken current;

    public final Set<String> permissions;
    public final JSONObject profile;

    public AccessToken(Set<String> permissions, JSONObject profile) {
        this.permissions = permissions;
        this.profile = profile;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
