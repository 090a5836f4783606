/*
 * Runnable behind the Refresh header. When the map is ready and has a location, it reloads places
 * for that location as a refresh. When the map is ready but has no location, it does nothing. When
 * the map isn't ready, it opens the location settings.
 */
package com.sydetec.droid.app.sos.ui;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.MapScreen;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.support.LocationUtils;

class RefreshAction extends RunnableHandler {
	private final AccordionFragment parent;
  RefreshAction(SosActivity activity, AccordionFragment parent){
    super(activity);
    this.parent = parent;
  }

	@Override
  protected void execute() {
	  if(((MapScreen)((SosActivity)activity).getMapScreen()).mapController.isReady()){
		  if(((MapScreen)((SosActivity)activity).getMapScreen()).mapController.getLocation()!=null){
			  parent.loadLocations(((MapScreen)((SosActivity)activity).getMapScreen()).mapController.getLocation(),true);
		  }
	  }else{
		  LocationUtils.showLocationSettings(activity);
	  }

  }
};
