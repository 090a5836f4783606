/*
 * Events load task for police stations and hospitals around one location. It fetches each type
 * from the SoService and puts the results into two groups, "Police" and "Hospitals", of a
 * PoiExpandableAdapter. The map screen's controller is used for adding markers and showing the
 * user's location. EventsLoadTask calls these hooks and checks whether the map screen is shown and
 * whether the activity is visible. Incidents are turned off and clearMarkers does nothing, so
 * markers from earlier loads are not removed here.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.AlertDialog;
import android.location.Location;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.common.dataaccess.EntityDao;
import com.sydetec.droid.eventslider.EventsLoadTask;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.sos.vsafe.R;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

class PoliceHospitalLoader extends EventsLoadTask {

	PoliceHospitalLoader(SosActivity activity, LinearLayout container,ExpandableListView expandableList, Location location, boolean isRefresh, AlertDialog progressDialog, AccordionFragment listener) {
		// The superclass gets null for its two second and third arguments and false in the slot
		// after location, whatever isRefresh is.
		super(activity, null, null, container,expandableList,location, false, progressDialog,listener);
	}

	@Override
	protected BaseExpandableListAdapter createAdapter() {
		// The group names fix the group order: Police is group 0 and Hospitals group 1.
		// resultsByType holds the items for each group.
		List<String> list = Arrays.asList(new String[] {"Police", "Hospitals"});
		PoiExpandableAdapter adapter = new PoiExpandableAdapter((SosActivity)activity,list, resultsByType);
		return adapter;
	}

	@Override protected void addMarker(MarkerOptions  opts) {
		((MapScreen)((SosActivity)activity).getMapScreen()).mapController.addMarker(opts);
	}
	/**
	 * Asks BackgroundManager to download events, passing the feedback result from the superclass.
	 */
	@Override protected void onPrepare(FeedbackResult fr) {
		Location sel = ((MapScreen)((SosActivity)activity).getMapScreen()).mapController.getLocation();
		if(sel!=null){
		}
		BackgroundManager.getInstance().downloadEvents(fr);
	}
	/**
	 * Loading depends on the map screen being shown and on preferences saying the activity is
	 * visible.
	 */
	@Override protected boolean isViewReady() { return ((SosActivity)activity).isMapScreenShown(); }
	@Override protected boolean isDataReady() { return TrackingManager.getPreferences().isActivityVisible(); }
	@Override protected void clearMarkers()   { }
	@Override protected void updateView() {
		((MapScreen)((SosActivity)activity).getMapScreen()).mapController.showMyLocation();
	}
	@Override
	protected Set getVisibleGroups() {
		// Passes 5, a position that CenterPoiSpinnerAdapter answers by returning its selection
		// without toggling anything.
		return ((MapScreen)((SosActivity)activity).getMapScreen()).getOptionsAdapter().getSelection(5);
	}
	/**
	 * location is the field set through the constructor; the last argument picks the building
	 * type, 0 here and 1 for hospitals.
	 */
	@Override protected byte[] loadPoliceData() throws IOException { return SoServiceHolder.getService().fetchBuildings(location.getLatitude(), location.getLongitude(), 0); }
	@Override protected BitmapDescriptor getPoliceIcon() { return BitmapDescriptorFactory.fromResource(R.drawable.police); }

	@Override protected byte[] loadHospitalData() throws IOException { return SoServiceHolder.getService().fetchBuildings(location.getLatitude(), location.getLongitude(), 1); }
	@Override protected BitmapDescriptor getHospitalIcon() { return BitmapDescriptorFactory.fromResource(R.drawable.hospital); }

	/**
	 * Results are stored through the address store.
	 */
	@Override protected EntityDao getDataStore()     { return AddressStoreProvider.getInstance(); }
	@Override protected int getErrorIconId()        { return UiConfigKey.Icon.readInt(activity); }
	@Override protected boolean isIncidentsEnabled()   { return false; }
	@Override public int getIncidentIconId()                  { return R.drawable.incident_icon; }

}
