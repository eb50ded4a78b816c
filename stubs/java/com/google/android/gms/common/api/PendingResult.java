// Stand-in for play-services' PendingResult: a(callback) is setResultCallback; the stand-in's result is ready at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void a(d.h.b.a.d.a.k<R> callback) {
        callback.a(result);
    }
}
