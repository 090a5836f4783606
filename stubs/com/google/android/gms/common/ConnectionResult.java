// Stand-in for Play services' ConnectionResult: the outcome of connecting the location client.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    /** The device has no location service to hand on to. */
    static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    /** No failure here has a resolution screen. */
    public boolean hasResolution() {
        return false;
    }

    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Always throws here; Play services' version does nothing when there is no resolution.
        throw new IntentSender.SendIntentException("no resolution for error " + errorCode);
    }

    public int getErrorCode() {
        return errorCode;
    }
}
