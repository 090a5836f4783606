/*
 * Click handler logged as CLICK_NEARBY_HOSPITALS_LAYOUT that passes the click to
 * MapSearchHelper.openHospitals, which runs a Maps search for hospitals.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

public class NearbyHospitalsAction extends ClickHandler {
  public NearbyHospitalsAction(SosActivity activity) {
    super(activity, AnalyticsEvent.CLICK_NEARBY_HOSPITALS_LAYOUT);
  }

  @Override
  protected void performClick(View view) {
    MapSearchHelper.openHospitals((SosActivity)activity);
  }
}
