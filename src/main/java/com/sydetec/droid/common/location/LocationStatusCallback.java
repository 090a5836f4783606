/*
 * Watches the status of a one-shot location request. If the request was cancelled or interrupted,
 * it hands the listener null so the callback still fires; other statuses are left to the location
 * callback.
 */
package com.sydetec.droid.common.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Result;

class LocationStatusCallback implements ResultCallback {
    final SingleLocationListener listener;
    LocationStatusCallback(SingleLocationListener listener) {
        this.listener = listener;
    }

    public void handleStatus(Status status) {
        if( status.isCanceled() || status.isInterrupted() ) {
            this.listener.deliverLocation(null);
        }
    }

    @Override public void onResult(Result result) { handleStatus((Status) result); }

}
