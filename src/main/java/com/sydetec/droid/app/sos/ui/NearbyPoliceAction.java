/*
 * Click handler logged as CLICK_NEARBY_POLICE_STATIONS_LAYOUT that passes the click to
 * MapSearchHelper.openPoliceStations, a Maps search for police stations.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

public class NearbyPoliceAction extends ClickHandler {
  public NearbyPoliceAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_NEARBY_POLICE_STATIONS_LAYOUT);
  }

  @Override
  protected void performClick(View view) {
    MapSearchHelper.openPoliceStations((SosActivity)activity);
  }
}
