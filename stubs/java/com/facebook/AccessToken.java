// Stand-in for Facebook's AccessToken: what a login granted, with the profile it carried (see d.f.e.J). c() is getCurrentAccessToken, h() is getPermissions.
package d.f;

import java.util.Set;

import org.json.JSONObject;

public class b_2 {
    // The token of the last successful login, or null.
    public static b_2 current;

    public final Set<String> permissions;
    public final JSONObject profile;

    public b_2(Set<String> permissions, JSONObject profile) {
        this.permissions = permissions;
        this.profile = profile;
    }

    public static b_2 c() {
        return current;
    }

    public Set<String> h() {
        return permissions;
    }
}
