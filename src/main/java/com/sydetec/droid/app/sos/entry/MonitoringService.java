package com.sydetec.droid.app.sos.entry;

import com.sydetec.droid.app.sos.alert2.MonitoringService2;

/**
 * Declares no members; all behavior comes from MonitoringService2.
 */
public class MonitoringService extends MonitoringService2 {
	
}
