// Stand-in for Play services' Status: whether a location request was taken.
package com.google.android.gms.common.api;

/**
 * Has no isSuccess or getStatusCode, which Play services' Status offers.
 */
public class Status implements Result {
    public static final int SUCCESS = 0;
    /** The client was not connected. */
    public static final int CANCELED = 1;
    /** No enabled location provider can answer the request. */
    public static final int INTERRUPTED = 2;

    private final int code;

    public Status(int code) {
        this.code = code;
    }

    public boolean isCanceled() {
        return code == CANCELED;
    }

    public boolean isInterrupted() {
        return code == INTERRUPTED;
    }
}
