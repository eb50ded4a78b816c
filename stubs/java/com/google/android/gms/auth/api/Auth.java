// Stand-in for play-services' Auth (com.google.android.gms.auth.api.Auth): g is GOOGLE_SIGN_IN_API, j is GoogleSignInApi.
package d.h.b.a.b.a;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public class a_2 {
    public static final Api<GoogleSignInOptions> g = new Api<>();
    public static final GoogleSignInApi j = new GoogleSignInApi();
}
