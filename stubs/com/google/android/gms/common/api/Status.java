// Stand-in for Play services' Status: whether a location request was taken (f() canceled, g() interrupted).
package com.google.android.gms.common.api;

public class Status implements z {
    public static final int SUCCESS = 0;
    /** The client was not connected. */
    public static final int CANCELED = 1;
    /** No enabled location provider can answer the request. */
    public static final int INTERRUPTED = 2;

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean f() {
        return code == CANCELED;
    }

    public boolean g() {
        return code == INTERRUPTED;
    }
}
