// Stand-in for play-services' PendingResult: the stand-in's result is ready at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<R> callback) {
        // Calls back at once on this thread; play-services posts it to the main thread.
        callback.onResult(result);
    }
}
