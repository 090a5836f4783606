/*
 * Relays map spinner selections to MapScreen.handleOptionSelected, sending the CLICK_OPTIONS
 * notification first; the ItemSelectHandler base receives CLICK_OVERLAYOPTIONS.
 */
package com.sydetec.droid.app.sos.settings;

import static com.sydetec.analytics.codes.AnalyticsEvent.CLICK_OVERLAYOPTIONS;

import android.view.View;
import android.widget.AdapterView;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemSelectHandler;

class OverlayOptionsItemSelectedListener extends ItemSelectHandler {
	
    private final SosActivity activity;
    private final MapScreen mapScreen;

    OverlayOptionsItemSelectedListener(SosActivity screen,MapScreen mapScreen) {
    	super(screen, CLICK_OVERLAYOPTIONS);
    	this.activity = screen;
    	this.mapScreen = mapScreen;
    }
    
    /**
     * Clearing the selection needs no handling.
     */
    @Override
    protected void onNothingChosen(AdapterView parent) {}
    
    @Override
    protected void onItemChosen(AdapterView parent, View view, int position, long id) {
    	AlarmId.CLICK_OPTIONS.notification.send();
    	// The spinner position is passed on as the option number.
    	mapScreen.handleOptionSelected(position,activity);
    }
}
