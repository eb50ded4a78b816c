// Stand-in for play-services' GoogleApiClient (com.google.android.gms.common.api.GoogleApiClient), its Builder and OnConnectionFailedListener: a client that needs no connection.
package com.google.android.gms.common.api;

import android.support.v4.app.FragmentActivity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    // The sign-in options it was built with, or null.
    public final GoogleSignInOptions options;

    public GoogleApiClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult connectionResult);
    }

    public static class Builder {
        private GoogleSignInOptions options;

        public Builder(Context context) {
        }

        // Nothing connects, so there is no connection to manage and no failure to report.
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        public <O> Builder addApi(Api<O> api, O apiOptions) {
            if (apiOptions instanceof GoogleSignInOptions) options = (GoogleSignInOptions) apiOptions;
            return this;
        }

        /**
         * This builds even when addApi was never called, whereas play-services' build() throws an
         * IllegalArgumentException unless at least one API was added.
         */
        public GoogleApiClient build() {
            return new GoogleApiClient(options);
        }
    }
}
