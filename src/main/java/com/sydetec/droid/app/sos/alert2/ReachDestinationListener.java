/*
 * Checks each location handed to it against the reach-on-time settings. When the feature is off it
 * stops the reach-on-time service. Inside the destination radius it ends the journey with a
 * reached notification, and once time runs out it sends an alert with that location.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.app.sos.entry.ReachOnTimeService;
import com.sydetec.droid.sos.settings.NotificationType;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.support.AppContext;

class ReachDestinationListener implements ThrowingMapper {
	ReachDestinationListener(LocationSenderService s) {
		this.s = s;
	}
	private final LocationSenderService s;
	@Override
	public Object apply(Object arg1) {
		Location ll = (Location)arg1;
		return checkDestination(ll);
	}
	public Location checkDestination(Location location) {
		ReachOnTimePrefs rotPrefs = ReachOnTimePrefs.create();
        if(!rotPrefs.isEnabled()) {
			Intent iStop = new Intent(s, ReachOnTimeService.class);
			s.stopService(iStop);
		}
        else {
			final Context ctx = AppContext.get();
			//stop when the destination is reached
			if(rotPrefs.isWithinRadius(location)) {
	    		Intent iStop = new Intent(s, ReachOnTimeService.class);
		    	iStop.setAction("REACHED_BY_ITSELF");
		    	s.stopService(iStop);
		    	NotificationType.ReachOnTimeDestReached.show(ctx);
		    	SosHelper.stopReachOnTime(ctx);
			}
			//check if timeout reached
			else if(rotPrefs.hasTimedOut()) {
				SosAlertSender.getInstance().sendAlert(ctx, location, null, SosMessageType.ReachOnTime);
				NotificationType.ReachOnTimeDestNotReached.show(ctx);
                SosHelper.stopReachOnTime(ctx);
                // After a timeout, the owning service's onDestroy is also called directly.
                s.onDestroy();
			}
		}
		// Returns the location unchanged in every case; with the feature on and neither reached
		// nor timed out, nothing else happens.
		return location;
	}
}
