/*
 * Click handler for the OK button of the "Center At" dialog. It moves the map to the point of
 * interest chosen in the spinner and reloads nearby places for it. The spinner's first entry is
 * the current position, so every other entry is shifted by one against PoiManager's list. A POI
 * selection moves the camera, stores a LocationInfo in the map controller, and asks the side menu
 * fragment to load locations for that point.
 */
package com.sydetec.droid.app.sos.ui;

import android.location.Location;
import android.view.View;
import android.widget.Spinner;

import com.google.android.gms.maps.model.LatLng;
import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.droid.app.sos.actions.PoiManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.location.LocationInfo;

class CenterPoiClickListener extends ClickHandler{
  private final Spinner spinner;
public CenterPoiClickListener(SosActivity activity, Spinner spinner) {
  super(activity,AnalyticsEvent.CLICK_CENTERPOI);
  this.spinner=spinner;
}

@Override
protected void performClick(View view) {
  // Position 0 is the current-position entry, so nothing moves and nothing is reloaded.
  switch(spinner.getSelectedItemPosition()){
    case 0:
      break;
    default:
      // The spinner index minus one gives the POI index: spinner position 2 is
      // getAllPois().get(1). This relies on the spinner being filled with the POIs in the same
      // order.
      PointOfInterest poi = (PointOfInterest)PoiManager.getInstance().getAllPois().get(spinner.getSelectedItemPosition()-1);
      // The location is used only to pass coordinates to loadLocations; "center on" is just the
      // provider label.
      Location location = new Location("center on");
      location.setLatitude(poi.getLatitude());
      location.setLongitude(poi.getLongitude());
      ((MapScreen)((SosActivity)activity).getMapScreen()).mapController.moveCamera(new LatLng(poi.getLatitude(), poi.getLongitude()), true);
      LocationInfo loc = new LocationInfo();
      loc.setLatitude(poi.getLatitude());
      loc.setLongitude(poi.getLongitude());
      ((MapScreen)((SosActivity)activity).getMapScreen()).mapController.setLocationInfo(loc);
      ((MapScreen)((SosActivity)activity).getMapScreen()).getSideMenuFragment().loadLocations(location, false);
      break;
  }

}
}
