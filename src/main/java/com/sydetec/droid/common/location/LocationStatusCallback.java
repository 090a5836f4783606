package com.sydetec.droid.common.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;

class LocationStatusCallback implements aa {
    final SingleLocationListener listener;
    LocationStatusCallback(SingleLocationListener listener) {
        this.listener = listener;
    }

    public void handleStatus(Status status) {
        if( status.f() || status.g() ) {
            this.listener.deliverLocation(null);
        }
    }

    @Override public void a(z result) { handleStatus((Status) result); }

}
