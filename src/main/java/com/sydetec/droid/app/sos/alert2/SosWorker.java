/*
 * Power button receiver built with the tracking initializer; it adds nothing else to its base.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.emergency.PowerButtonReceiver;

public class SosWorker extends PowerButtonReceiver {
    public SosWorker(){ super(TrackingInitializer.create()); }
}
