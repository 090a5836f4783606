/*
 * Starts the market intent held in TrackingManager's preferences when its view is clicked.
 */
package com.sydetec.droid.app.sos.alert2;

import android.view.View;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.listeners.ClickHandler;

/**
 * UPDATE on the outdated-version dialog: opens the app's page in the market.
 */
class UpdateClickListener extends ClickHandler {
    UpdateClickListener(SosActivity activity) {
        // Unlike the other handlers shown, no analytics event is passed to ClickHandler.
        super(activity);
    }

    @Override
	protected void performClick(View v){
        ((SosActivity)activity).startActivity(TrackingManager.getPreferences().getMarketIntent());
    }
}
