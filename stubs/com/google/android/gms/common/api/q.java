// Stand-in for Play services' GoogleApiClient.Builder under its short name q.
package com.google.android.gms.common.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class q {
    private final Context context;
    private final List<r> connectionCallbacks = new ArrayList<>();
    private final List<t> failureListeners = new ArrayList<>();

    public q(Context context) {
        this.context = context;
    }

    public q a(r callbacks) {
        connectionCallbacks.add(callbacks);
        return this;
    }

    public q a(t listener) {
        failureListeners.add(listener);
        return this;
    }

    /** The location API is the only one, so there is nothing to record. */
    public q a(Api api) {
        return this;
    }

    public p b() {
        return new p(context, connectionCallbacks, failureListeners);
    }
}
