package com.sydetec.droid.app.sos.actions;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * flag true opens add-destination inside the current SosActivity, which the cast requires. false
 * sets the parent premium flag, relaunches MainActivity to add a point of interest and finishes
 * this activity.
 */
final class ToggleFeatureListener extends ClickHandler {

    final Boolean flag;
    ToggleFeatureListener(Activity activity, Boolean flag) {
        super(activity);
        this.flag = flag;
    }

    @Override
    protected void performClick(View v) {
        if(flag) {
            TrackingManager.getPreferences().setParentPremiumNotify(false);
            SosScreens.addDestinationScreen.open((SosActivity)activity);
        } else {
            TrackingManager.getPreferences().setParentPremiumNotify(true);
            SosHelper.openAddPoi(activity);
            activity.finish();
        }
    }

}
