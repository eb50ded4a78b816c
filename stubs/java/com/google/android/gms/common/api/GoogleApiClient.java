// Stand-in for play-services' GoogleApiClient, its Builder (a_2) and OnConnectionFailedListener (c_2): a client that needs no connection.
package d.h.b.a.d.a;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;

public class f_2 {
    // The sign-in options it was built with, or null.
    public final GoogleSignInOptions options;

    public f_2(GoogleSignInOptions options) {
        this.options = options;
    }

    // a(ConnectionResult) is onConnectionFailed.
    public interface c_2 {
        void a(d.h.b.a.d.b_2 connectionResult);
    }

    // a(Activity, c_2) is enableAutoManage, a(Api, O) is addApi, a() is build.
    public static class a_2 {
        private GoogleSignInOptions options;

        public a_2(Context context) {
        }

        // Nothing connects, so there is no connection to manage and no failure to report.
        public a_2 a(Activity activity, c_2 listener) {
            return this;
        }

        public <O> a_2 a(Api<O> api, O apiOptions) {
            if (apiOptions instanceof GoogleSignInOptions) options = (GoogleSignInOptions) apiOptions;
            return this;
        }

        public f_2 a() {
            return new f_2(options);
        }
    }
}
