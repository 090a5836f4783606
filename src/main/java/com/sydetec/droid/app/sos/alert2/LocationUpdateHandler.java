/*
 * Turns each new position into a journey update and decides whether the trip is finished, nearly
 * finished or still under way. The admin flag swaps which stored address is the start and which is
 * the end. Inside the tracking radius of the end, the tracking service is started with a
 * self-reached action. Otherwise the update is sent, a foreground prompt appears when little of
 * the route remains, and a background sync is scheduled.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.widget.RemoteViews;

import com.sydetec.travel.model.JourneyArrival;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingLogger;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.TrackingNotifications;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.support.LocationUtils;

import java.io.IOException;
import java.util.Map;

class LocationUpdateHandler implements ThrowingMapper {

	private final LocationSenderService service;
	private final boolean adminMode;
	
	LocationUpdateHandler(LocationSenderService service, boolean adminMode){
		this.service = service;
		this.adminMode = adminMode;
	}
	
	public Location processLocation(Location loc) throws IOException {
		TrackingLogger logger = TrackingManager.createLogger();
		logger.logNewLocation();
		SosPreferences pref = TrackingManager.getPreferences();
		JourneyArrival arrival = new JourneyArrival();
		arrival.setLatitude(loc.getLatitude());
		arrival.setLongitude(loc.getLongitude());
		arrival.setTimestamp(System.currentTimeMillis());
		arrival.setJourneyCode(pref.getJourneyId());
		
		
		// Both the home and office entries must be in the store; a missing one leaves a null that
		// the coordinate reads below throw on.
		Map<String, TrackingConfig> addressMap = AddressStoreProvider.getInstance().getAddresses();
		TrackingConfig destination, source;
		if(adminMode){
			source = addressMap.get("HOME_ADDRESS");
			destination = addressMap.get("OFFICE_ADDRESS");
		}else{
			destination = addressMap.get("HOME_ADDRESS");
			source = addressMap.get("OFFICE_ADDRESS");
		}
		
		final Location dest = new Location("destination");
		dest.setLatitude(destination.getLatitude());
		dest.setLongitude(destination.getLongitude());
		
		final Location src = new Location("source");
		src.setLatitude(source.getLatitude());
		src.setLongitude(source.getLongitude());
		
		final float disFromDest = LocationUtils.distanceBetween(loc, dest);
		// Measures start to end, the full route length, which is the denominator of the progress
		// share below.
		final float disFromSource = LocationUtils.distanceBetween(src, dest);
		
		boolean reachedItself = disFromDest < pref.getEmpTrackingRadius() ? true : false;
		if(reachedItself){
			logger.logReachedByItself();
		}
		arrival.setReachedDestination(reachedItself);
		if ( reachedItself ) {
			final Intent ici = new Intent(service, TrackingNotifications.getTrackingService(adminMode));
			ici.setAction("REACHED_BY_ITSELF");
			service.startService(ici);
		}
		
		if(!reachedItself){
			SosHelper.sendJourneyEvent(arrival);
			logger.logNotYetReached();
			// Share of the route still left, truncated to an int: 400 m remaining on a 10000 m
			// route gives 4, which is at most 5 and triggers the prompt.
			int pct = (int) ((disFromDest / disFromSource) * 100);
			if(pct <= 5){
				logger.logAlmostThere();
				RemoteViews views = TrackingNotifications.buildAlmostReachedViews(adminMode, service);
				final Intent imi = new Intent(service, TrackingNotifications.getTrackingService(adminMode));
				imi.setAction(AppConstants.reachedDestinationAction);
				PendingIntent intent = PendingIntent.getService(service, 0, imi,
						PendingIntent.FLAG_UPDATE_CURRENT);
				
				Notification notification = TrackingNotifications.buildNotificationWithIntent(views, intent);
				logger.logAskingUser();
				// Puts the service in the foreground under notification id 999; tapping it sends
				// the reached-destination action to the same tracking service the self-reached
				// path starts.
				service.startForeground(999, notification);
			}
			
			BackgroundManager.getInstance().scheduleBackgroundSync();
		}
		
		return loc;
	}

	/**
	 * Casts the argument to Location, so any other type throws ClassCastException; the same
	 * location object is returned unchanged.
	 */
	@Override
	public Object apply(Object loc) throws IOException {
		return processLocation((Location)loc);
	}

}
