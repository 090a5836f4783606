/*
 * When the delete icon on a destination row is used, this action reads the reach-on-time
 * preferences and looks up the stored destination by its saved id through the address store. It
 * compares that record with the point captured at construction using equals. If they match and the
 * feature is on, it shows a dialog and stops. Otherwise it deletes the point and then shows the
 * destinations screen.
 */
package com.sydetec.droid.app.sos.actions;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.sos.settings.ReachOnTimePrefs;
import com.sydetec.tracking.model.PointOfInterest;

/**
 * Deletes the point bound at construction, unless it is the current reach-on-time destination
 * while that feature is enabled, and shows the destinations list anew.
 */
class DeletePoiAction extends RunnableHandler {
    /**
     * Fixed when the row is built, so each row's action deletes only its own point.
     */
    final PointOfInterest poi;
    public DeletePoiAction(SosActivity activity, PointOfInterest poi) {
        super(activity, AnalyticsEvent.CLICK_DELETE_POI);
        this.poi = poi;
    }
    @Override
    protected void execute() {
        ReachOnTimePrefs pref = ReachOnTimePrefs.create();
        // A null result (no stored record for the saved id) skips the guard, and the delete goes
        // ahead.
        PointOfInterest selectedPoi = (PointOfInterest)AddressStoreProvider.getInstance().findById(pref.getDestinationDbId(),PointOfInterest.class);
        // All three must hold to block deletion; a match while the feature is off still deletes.
        if(selectedPoi!=null && selectedPoi.equals(poi)&&pref.isEnabled()){
            new DialogBuilder(activity)
            .setMessage("Error")
            .setTitle("Your reach on time feature is on for this location, please change the location turn it off to delete this location.")
            .setSecondButton("Ok",null)
            .show();
            // Leaves the store and the current screen untouched.
            return;
        }
        AddressStoreProvider.getInstance().delete(poi);
        // Shown after the delete, so the list is drawn without the removed point.
        SosScreens.destinationsScreen.showScreen(activity, null, null);
    }
}
