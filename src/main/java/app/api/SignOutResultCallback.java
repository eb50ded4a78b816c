package app.api;

import com.google.android.gms.common.api.Status;

/**
 * The status passed to a() is ignored, so no outcome changes app state.
 */
public class SignOutResultCallback implements d.h.b.a.d.a.k<Status> {
    public final LoginResponseListener parent;

    public SignOutResultCallback(LoginResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void a(Status status) {
        // no-op
    }

}
