/*
 * Builds a disaster status record from a location fix, the safe flag and the user's message. It
 * writes the record as a report into the upload directory and then asks the background manager to
 * sync at once.
 */
package com.sydetec.droid.app.sos.alert2;

import android.location.Location;

import com.sydetec.travel.model.JourneyLocation;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.background.BackgroundManager;

import java.io.File;
import java.io.IOException;

class DisasterStatusUpload implements ThrowingMapper {
	DisasterStatusUpload(DisasterAlertActivity a, boolean safe, String message) {
    	this.activity = a;
    	this.safe = safe;
    	this.message = message;
    }
	final boolean safe;
	final String message;
	final DisasterAlertActivity activity;
	@Override
	public Object apply(Object obj) throws IOException {
		// The argument must be a Location or null; null comes from the location-off path.
		Location location = (Location)obj;
		JourneyLocation dsl = new JourneyLocation();
        // The timestamp is the moment the report is built.
        dsl.setTimestamp(System.currentTimeMillis());
        dsl.setSafe(safe);
        // location is null when location services are off
        if (location != null) {
        	dsl.setLatitude(location.getLatitude());
        	dsl.setLongitude(location.getLongitude());
        }
        dsl.setMessage(message);
        File f = SosHelper.disasterFile(TrackingManager.getPreferences().uploadDir,"disaster", 1);
        SosHelper.sendDisasterReport(f, dsl);
        BackgroundManager.getInstance().syncImmediate(true);
        // Returns the location unchanged; an IOException from writing the report goes to the
        // caller.
        return location;
	}
}
