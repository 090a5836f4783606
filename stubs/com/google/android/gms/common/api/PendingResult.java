// Stand-in for Play services' PendingResult: hands the request's Status to the code's callback.
package com.google.android.gms.common.api;

public class PendingResult {
    private final Status status;

    public PendingResult(Status status) {
        this.status = status;
    }

    public void setResultCallback(ResultCallback callback) {
        callback.onResult(status);
    }
}
