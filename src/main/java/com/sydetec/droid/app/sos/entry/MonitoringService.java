/*
 * Runs ScreenStateService under the fixed name "SoMonitoringService" with a newly created tracking
 * initializer.
 */
package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.emergency.ScreenStateService;

public class MonitoringService extends ScreenStateService {
    public MonitoringService(){ super("SoMonitoringService", TrackingInitializer.create()); }
}
