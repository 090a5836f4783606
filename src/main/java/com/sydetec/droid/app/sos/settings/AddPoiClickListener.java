/*
 * Handles a tap on the add-destination button. It sets the adding-POI flag in the tracking
 * preferences, then opens the add-destination screen for the activity.
 */
package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class AddPoiClickListener extends ClickHandler {
  AddPoiClickListener(SosActivity activity){
    super(activity,AnalyticsEvent.CLICK_ADD_POI);
  }
  @Override
  protected void performClick(View v){
    TrackingManager.getPreferences().setAddingPoi(true);
    SosScreens.addDestinationScreen.open(activity);
  }
}
