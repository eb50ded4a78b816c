package app.api;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * The status passed to onResult() is ignored, so no outcome changes app state.
 */
public class SignOutResultCallback implements ResultCallback<Status> {
    public final LoginResponseListener parent;

    public SignOutResultCallback(LoginResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(Status status) {
        // no-op
    }

}
