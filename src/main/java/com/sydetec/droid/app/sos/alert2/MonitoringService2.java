package com.sydetec.droid.app.sos.alert2;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.emergency.ScreenStateService;

/**
 * Screen-state service built with the tracking initializer under a fixed service name.
 */
public class MonitoringService2 extends ScreenStateService {
    public MonitoringService2(){ super("SoMonitoringService", TrackingInitializer.create()); }
}
