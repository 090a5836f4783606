/*
 * Background job that gathers police stations, hospitals and, when enabled, alarm incidents around
 * a location, turning each into ItemData rows and map marker options. doInBackgroundWork runs
 * collectEvents, which returns an EventsResult or null. onResult passes that to onResults, which
 * fills the map and the expandable list and dismisses the loading dialog. Item lists are kept in
 * resultsByType for the adapter that subclasses build in createAdapter. Subclasses also supply the
 * raw building data, icons, data store and view state.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.app.AlertDialog;
import android.location.Location;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sydetec.codec.ProtoType;
import com.sydetec.codec.travel.tracking.LocationFix;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.core.db.ColumnFilter;
import com.sydetec.core.db.CriterionOperator;
import com.sydetec.core.orm.model.LocationReport;
import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.dataaccess.EntityDao;
import com.sydetec.droid.common.dataaccess.QueryParams;
import com.sydetec.droid.common.listeners.BackgroundTask;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.model.ItemData;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.ListUtils;
import com.sydetec.droid.support.LocationUtils;
import com.sydetec.droid.support.TimeFormatFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public abstract class EventsLoadTask extends BackgroundTask
{

	protected final LinearLayout spinnerContainer;
	protected final ExpandableListView expandableList;
	protected final Location location;
	protected final AlertDialog loadingDialog;
	protected final boolean permissionCheck;
	private final EventsFragment fragment;
	/**
	 * Keyed by "Police", "Hospitals" and "Incidents"; each value is the ItemData list of that
	 * type.
	 */
	protected final Map resultsByType = new HashMap();
	/**
	 * Start time in milliseconds of the latest collection stage, used only to log elapsed time in
	 * onResults.
	 */
	protected long lastTimestamp = 0;

	public EventsLoadTask(Activity activity, Supplier displayTracker,
			Supplier logTracker, LinearLayout spinnerContainer,
			ExpandableListView expandableList, Location location,
			boolean permissionCheck, AlertDialog loadingDialog,
			EventsFragment fragment)
	{
		super(activity,displayTracker,logTracker);
		this.spinnerContainer = spinnerContainer;
		this.expandableList = expandableList;
		this.location = location;
		this.permissionCheck = permissionCheck;
		this.loadingDialog = loadingDialog;
		this.fragment = fragment;
	}

	private List loadIncidents(ColumnFilter latitudeGE,
			ColumnFilter latitudeLE, ColumnFilter alarmFilter,
			List mapMarkers)
	{
		// Selects up to 100 LocationReport rows inside the latitude band whose type is Alarm,
		// ordered by the "-time" key.
		QueryParams params = new QueryParams(
			new LocationReport(),
			ListUtils.listOf(latitudeGE, latitudeLE, alarmFilter),
			"-time");
		params.setOffset(0); params.setLimit(100);
		final List reports = getDataStore().findAll(params);
		final List events = new LinkedList();
		BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(getIncidentIconId());
		for (Iterator it = reports.iterator(); it.hasNext();) {
			LocationReport report = (LocationReport)it.next();
			Location otherLocation = new Location("Fused");
			otherLocation.setLatitude(report.getLatitude());
			otherLocation.setLongitude(report.getLongitude());
			// distanceTo gives metres; anything within 5 m is shown as zero distance.
			float distance = otherLocation.distanceTo(location);
			if(distance <= 5)  distance = 0;
			String displayDistance = LocationUtils.formatDistance(distance);
			if (report.getType() != null) {
				String type = report.getType();
				String addr_location = report.getAddress();
				String fullLocation = null;
				String[] address = null;
				// An empty address is replaced by three empty parts so the length checks below
				// still work.
				if(Strings.isNotEmpty(addr_location))
				{
					address = addr_location.split(",");
				} else {
					address = new String[]{"", "", ""};
				}
				int addressLen = address.length;
					// With four or more comma parts the third- and second-last are joined, e.g.
					// "12 Main St,Springfield,IL,USA" gives Springfield and IL. With two or three
					// parts only the second part is used, and with one part the result is empty.
					if(address.length >= 4) {
						fullLocation = Strings.joinNonEmpty(",",
								address[addressLen-3],
								address[addressLen-2]);
					} else {
						fullLocation = (addressLen >= 2) ? address[1] : "";
					}
				ItemData child = new ItemData(
					type,
					TimeFormatFactory.createTimeFormat().format(report.getTime()),
					displayDistance + " away",
					addr_location,
					report.getDescription());
				child.setTag(fullLocation);
				// Latitude and longitude carry the position; marker placement and the navigate listeners
				// read them back.
				child.setLatitude(report.getLatitude().doubleValue());
				child.setLongitude(report.getLongitude().doubleValue());
				events.add(child);
				com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
				marker.position(new LatLng(child.getLatitude(), child.getLongitude()));
				marker.title(child.getSubtitle());
				if(Strings.isNotEmpty(report.getAddress())) {
					marker.snippet(child.getSummary()+ "\n"+"("+report.getAddress()+")");
				} else {
					marker.snippet(child.getSummary());	
				}
				// Only items titled Alarm produce a marker; other reports still appear as list
				// rows.
				if(child.getTitle().equals("Alarm")){
					marker.icon(icon);
					mapMarkers.add(marker);					
				}
			}
		}
		return events;
	}

	protected abstract BaseExpandableListAdapter createAdapter();

	@Override
	protected Object doInBackgroundWork(Object[] params)
	{
		return collectEvents(params);
	}

	protected List loadPlaces(List mapMarkers, String type, 
		FeedbackResult result, BitmapDescriptor markerIcon) {
		List buildings = new ArrayList();
		// When offline, or when decoding throws, buildings stays empty, so this type gets no items
		// and no markers.
		if(result.isOnline(activity))
		{
			try{					
				// The type picks the data source: "Police" loads police data and anything else
				// loads hospital data.
				buildings = ProtoDecoder.decode(ByteBuffer.wrap((type.equals("Police")) ? loadPoliceData() : loadHospitalData())).readList(ProtoType.SOS_BUILDING_V1.mapper());
			}catch(Throwable t){
				Defaults.printError(t);
			}
		}
		// Sorting happens before items are built, so list rows and markers both follow
		// ValueComparator's order.
		Collections.sort(buildings, new ValueComparator());
		List buildingItems = new LinkedList();	
		for(Iterator it = buildings.iterator(); it.hasNext();){
			ItemData item = new ItemData();
			LocationFix building = (LocationFix)it.next();
			// Kilometres are multiplied by 1000 so formatDistance receives metres, the same unit
			// loadIncidents passes; e.g. 1.5 km becomes 1500.
			item.setTitle(type)
				.setSummary(LocationUtils.formatDistance(building.getDistanceKm().doubleValue() * 1000)+" away")
				.setDetail(building.getAddress())
				.setFooter(building.getName())
				.setLatitude(building.getLatitude().doubleValue())
				.setLongitude(building.getLongitude().doubleValue());
			buildingItems.add(item);
			LatLng latlng = new LatLng(item.getLatitude(), item.getLongitude());
			com.google.android.gms.maps.model.MarkerOptions marker = new com.google.android.gms.maps.model.MarkerOptions();
			marker.position(latlng)
					.title(item.getFooter())
					.snippet(item.getDetail()+"\n"+"("+item.getSummary()+")");
			marker.icon(markerIcon);
			mapMarkers.add(marker);
		}
		return buildingItems;
	}

	protected abstract void addMarker(com.google.android.gms.maps.model.MarkerOptions marker);

	protected void onResults(EventsResult results)
	{
		// The refresh animation is cleared first so it stops whichever branch follows; every
		// branch below also dismisses the loading dialog.
		if (spinnerContainer != null) {
			spinnerContainer.findViewById(fragment.getRefreshImageId()).clearAnimation();
		}
		// Null means collectEvents had no location or saw a cancel before building a result.
		if(results == null)
		{
			AndroidUtils.dismissDialog(loadingDialog);
			return;
		}
		if (!isViewReady()){
			AndroidUtils.dismissDialog(loadingDialog);
			return;
		} else if(!isDataReady()){
			AndroidUtils.dismissDialog(loadingDialog);
			return;
		}
		// Old markers are removed, then markers are added only for visible groups: 0 for police, 1
		// for hospitals, 2 for incidents.
		clearMarkers();
		Set groups = getVisibleGroups();
		if (groups.contains(2)) {
			for(MarkerOptions incMarker : (List<MarkerOptions>) results.getIncidents())
				addMarker(incMarker);
		}
		if (groups.contains(0)) {
			for(MarkerOptions policeMarker : (List<MarkerOptions>) results.getPolice())
				addMarker(policeMarker);
		}
		if (groups.contains(1)) {
			for(MarkerOptions hospitalMarker : (List<MarkerOptions>) results.getHospitals())
				addMarker(hospitalMarker);
		}
		FeedbackResult fb = new FeedbackResult();
		// The offline warning does not stop the update; the adapter is still set and the dialog
		// dismissed.
		if(fb.isOffline(activity))
		{
			new DialogBuilder(activity)
			.setIconResource(getErrorIconId())	.setMessage("Error")
			.setTitle("Internet not available. Please connect to the internet to see hospitals and police stations")
			.setFirstButton("OK",null).show();
		}
		expandableList.setAdapter(results.getAdapter());
		updateView();
		AndroidUtils.dismissDialog(loadingDialog);
		// showHint lives on the fragment, so the hint toast appears once per fragment instance,
		// not once per load.
		if(fragment.showHint) {
			(Toast.makeText(activity, "Click marker to see details", Toast.LENGTH_SHORT)).show();
			fragment.showHint = false;
		}
		Logger logger = this.getLogger();
		// lastTimestamp was last reset before the police stage, so this logs the time from that
		// stage to here.
		logger.info("end events collection time = "+(System.currentTimeMillis()-lastTimestamp));
	}

	protected abstract void onPrepare(FeedbackResult result);

	@Override
	protected void onResult(Object result)
	{
		onResults((EventsResult) result);
	}

	protected EventsResult collectEvents(Object... params) {
		EventsResult changeResults = null;
		// Without a location nothing is loaded and the result is null.
		if (location != null) {
			FeedbackResult feedback = new FeedbackResult();
			// onPrepare runs only when permissionCheck is set, and before the first cancellation
			// check.
			if (permissionCheck) {
				onPrepare(feedback);
			}
			if(!isCancelled()){
				Logger logger = this.getLogger();
				logger.info("start events collection");
				lastTimestamp = System.currentTimeMillis();
				// The band spans 0.5 degrees either side of the current latitude, e.g. 12.9 gives
				// about 12.4 to 13.4; longitude is not filtered.
				ColumnFilter latitudeGE = new ColumnFilter(
					"latitude", CriterionOperator.GE, ""+(location.getLatitude()-0.5f));
				ColumnFilter latitudeLE = new ColumnFilter(
					"latitude", CriterionOperator.LE, ""+(location.getLatitude()+0.5f));
				ColumnFilter alarmFilter = new ColumnFilter(
					"type", CriterionOperator.EQ, "Alarm");
				// A cancel seen at any of the three checks returns null; once the hospital stage
				// starts, the result is always completed.
				if(!isCancelled()){
					logger.info("start police collection");
					lastTimestamp = System.currentTimeMillis();
					List mapMarkers = new ArrayList();
					List buildingItems = new ArrayList();
					// mapMarkers receives the police markers, while the police item list goes only
					// into resultsByType.
					resultsByType.put("Police", loadPlaces(mapMarkers,
							"Police", feedback, getPoliceIcon()));
					if(!isCancelled()){
						// buildingItems likewise receives only the hospital markers, which become
						// the result's hospital list.
						resultsByType.put("Hospitals", loadPlaces(buildingItems,
							"Hospital", feedback, getHospitalIcon()));
						changeResults = new EventsResult();
						// createAdapter runs after the Police and Hospitals entries are stored but
						// before Incidents is.
						changeResults.setAdapter(createAdapter()).setPolice(mapMarkers)
									.setHospitals(buildingItems);						
						if(isIncidentsEnabled())
						{
							List events = new ArrayList();
							resultsByType.put("Incidents", loadIncidents(
								latitudeGE, latitudeLE, alarmFilter, events));
							changeResults.setIncidents(events);
						}
					}
				}
			}
		}
		return changeResults;
	}
	
	protected abstract boolean isViewReady();
	protected abstract boolean isDataReady();

	protected abstract void clearMarkers();

	protected abstract void updateView();

	protected abstract Set getVisibleGroups();

	protected abstract byte[] loadPoliceData()
		throws IOException;

	protected abstract BitmapDescriptor getPoliceIcon();

	protected abstract BitmapDescriptor getHospitalIcon();

	protected abstract byte[] loadHospitalData()
		throws IOException;

	protected abstract EntityDao getDataStore();

	protected abstract int getErrorIconId();

	public abstract int getIncidentIconId();

	protected abstract boolean isIncidentsEnabled();
	
	protected Logger getLogger() {
		return Logger.getLogger(this.getClass());
	}

}
