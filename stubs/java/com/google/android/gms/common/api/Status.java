// Stand-in for play-services' Status: the outcome of a call, statusCode 0 being success.
package com.google.android.gms.common.api;

public class Status {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
