/*
 * Runs the location-tracking foreground service for one journey. startForegroundTracking logs the
 * start, posts notification 999 with a stop action and starts a LocationUpdater fed by a
 * LocationUpdateHandler. The superclass calls the hooks below for an admin stop, a stop request, a
 * plain end, an arrival and destruction. The ending paths share the journey id in
 * TrackingManager's preferences. sendTrackingMessage files the end report and then clears the id,
 * so anything else that needs the id has to be sent before it. adminMode is fixed at construction
 * and picks the notification views, the stop intent's target service and the handler's mode.
 */
package com.sydetec.droid.app.sos.alert2;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.travel.model.JourneyArrival;
import com.sydetec.travel.model.JourneyReason;
import com.sydetec.droid.app.sos.actions.LocationUpdater;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.TrackingNotifications;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.LocationUtils;

import java.io.IOException;

/**
 * Foreground service that follows one journey. adminMode picks the tracking activity and is passed
 * to the handler, which uses it to choose the route direction.
 */
public class ConfigurableEntry extends LocationSenderService {
	
	/**
	 * Set once in the constructor and read by the notification views, the stop intent and the
	 * location handler.
	 */
	private final boolean adminMode;
	/**
	 * Null until startForegroundTracking runs, which is why onServiceDestroyed checks it before
	 * use.
	 */
	private LocationUpdater tracker;
	
	public ConfigurableEntry(boolean adminMode){
		// Hands the superclass this service's name, the analytics event for location sends and a
		// fresh TrackingInitializer.
		super("ConfigurableEntry", AnalyticsEvent.INTENT_EMPLOYEELOCATIONSEND, TrackingInitializer.create());
		this.adminMode = adminMode;
	}
	
	/**
	 * Sends one final point taken from the last known location, marked as reached. It reads the
	 * journey id, so it must run before sendTrackingMessage clears it.
	 */
	private void sendCurrentLocation(Context context) throws IOException{
		// Uses the last known location rather than waiting for a new fix, so the point can be sent
		// straight away.
		final Location loc = AndroidUtils.getLastKnownLocation(context);
		JourneyArrival arrival = new JourneyArrival();
		arrival.setLatitude(loc.getLatitude());
		arrival.setLongitude(loc.getLongitude());
		// The timestamp is the send time, not the time the fix in loc was taken.
		arrival.setTimestamp(System.currentTimeMillis());
		arrival.setReachedDestination(true);
		arrival.setJourneyCode(TrackingManager.getPreferences().getJourneyId());
		SosHelper.sendJourneyEvent(arrival);
	}
	
	/**
	 * Files the end report under the current journey id, clears the id, then schedules a sync so
	 * the report gets uploaded.
	 */
	private void sendTrackingMessage(String msg) throws IOException{
		JourneyReason journeyReason = new JourneyReason();
		journeyReason.setTimestamp(System.currentTimeMillis());
		journeyReason.setJourneyCode(TrackingManager.getPreferences().getJourneyId());
		journeyReason.setReason(msg);
		// The report is written to the emptracking file with index 1 in the upload dir; the sync
		// scheduled at the end of this method is what sends it.
		SosHelper.sendJourneyEndReport(SosHelper.journeyEndFile(TrackingManager.getPreferences().uploadDir, "emptracking", 1), journeyReason);
		// The id is read twice above; clearing it must come last, because later events would carry
		// an empty journey code.
		TrackingManager.getPreferences().setJourneyId("");
		TrackingManager.createLogger().logStopUpload();
		BackgroundManager.getInstance().scheduleBackgroundSync();
	}
	
	private PendingIntent createStopPendingIntent(){
		// The stop intent targets the service class that TrackingNotifications picks for
		// adminMode, so the admin and non-admin services each get their own stop.
		final Intent stopIntent = new Intent(this, TrackingNotifications.getTrackingService(this.adminMode));
		stopIntent.setAction(AppConstants.stopTrackingAction);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
		// intent in place.
		return PendingIntent.getService(this, 0, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT);
	}

	@Override
	protected void onAdminStopped() throws IOException {
		// Order: the report is filed and the id cleared, then the user is told, the stop
		// notification is shown and the stop is logged, and only then does the service leave the
		// foreground.
		sendTrackingMessage("admin stopped tracking");
		SosHelper.notifyUser("Tracking stopped by admin");
		TrackingNotifications.showStopNotification();
		TrackingManager.createLogger().logStopping();
		// Removes the foreground notification before the service stops itself.
		stopForeground(true);
		stopSelf();
	}

	@Override
	protected void onStopRequested(Context ctx) {
		// Only shows the stop notification; no report is filed and the journey id is kept.
		TrackingNotifications.showStopNotification();
	}

	@Override
	protected void onServiceDestroyed(Integer startID) {
		if ( tracker!=null ){
			tracker.requestUpdates();
		}
		// The stop is logged before stopSelf(startID), whether or not tracker was ever created.
		TrackingManager.createLogger().logLocationStopped();
        // stopSelf with a start id stops the service only if that id is the latest start request.
        stopSelf(startID);
	}

	@Override
	protected void stopWithMessage(String message) throws IOException {
		// The plain end path files only the report; unlike reachDestinationWithMessage, it sends
		// no final point.
		sendTrackingMessage(message);
	}

	@Override
	protected Boolean isRestartPending() {
		// Only non-corporate users get a pending restart.
		return !TrackingManager.getPreferences().isCorporateUser();
	}

	@Override
	protected void reachDestinationWithMessage(String message) throws IOException {
		// Must come first: sendTrackingMessage clears the journey id this arrival needs.
		sendCurrentLocation(this);
		sendTrackingMessage(message);
	}

	@Override
	@SuppressLint("Wakelock")
	protected void startForegroundTracking() {
		// The start is logged before the notification goes up and the location updates begin.
		TrackingManager.createLogger().logTurnedOn();
		// Clears notification 998 before the tracking notification goes up under id 999.
		AndroidUtils.cancelNotification(this, 998);
		startForeground(999, TrackingNotifications.buildNotificationWithIntent(TrackingNotifications.buildTrackingViews(adminMode, this), createStopPendingIntent()));
		// The handler gets the same adminMode as the notification, so the route direction matches
		// the mode shown.
		LocationUpdateHandler h = new LocationUpdateHandler(this, adminMode);
		// The handler reports each location; tracker is kept so onServiceDestroyed can reach it.
		this.tracker = new LocationUpdater(AppContext.getContext(), h);
	}
}
