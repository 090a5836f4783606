/*
 * Startup hook whose prepare initializes TrackingManager once. It passes the application context
 * rather than the given one, so the registry is built from a context that outlives any single
 * activity.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;

import com.sydetec.droid.common.receivers.ContextPreparer;

public class TrackingInitializer implements ContextPreparer {

    private TrackingInitializer() {
    }
    
    public static ContextPreparer create(){
        return new TrackingInitializer();
    }

    @Override
    public void prepare(Context context) {
        TrackingManager.initOnce(context.getApplicationContext());
    }
}
