/*
 * Fills the overview feature cards for the SOS activity with four icon resources, four fixed title
 * and text pairs, and a click handler bound to the activity. Shared overview code reads these
 * values through OverviewConfig.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.resource.OverviewViewIds;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.sos.vsafe.R;

public class FeatureCardProvider extends OverviewViewIds implements OverviewConfig{
	
	/**
	 * Handed to each click handler so that a card click can open a screen on this activity.
	 */
	private final SosActivity activity;
	
	public FeatureCardProvider(SosActivity activity){
		this.activity=activity;
	}

	/**
	 * Icons are returned boxed as Integer, matching the OverviewConfig signatures.
	 */
	@Override
	public Integer getPowerButtonIcon() {
		return R.drawable.pwrbtn;
	}

	@Override
	public Integer getWalkIcon() {
		return R.drawable.walk;
	}

	@Override
	public Integer getReachOnTimeIcon() {
		return R.drawable.reachontime;
	}

	@Override
	public Integer getShareLocationIcon() {
		return R.drawable.share_location;
	}

	/**
	 * The four title and text pairs cover the power button, Walk With Me, Reach On Time and
	 * emergency support; the fourth icon is share_location.
	 */
	@Override
	public String getPowerButtonTitle() {
		return "Power button";
	}
	
	@Override
	public String getPowerButtonText() {
		return "Press your power button multiple times(altest 2) to trigger an alert.";
	}

	@Override
	public String getWalkTitle() {
		return "Walk With Me";
	}
	
	@Override
	public String getWalkText() {
		return "Send location updates as you travel to your emergency contacts. No need to manually inform where you are.";
	}

	@Override
	public String getReachOnTimeTitle() {
		return "Reach On Time";
	}
	
	@Override
	public String getReachOnTimeText() {
		return "Inform emergency contactsof your loaction, if you don't reach your destination within estimated time.";
	}

	@Override
	public String getEmergencySupportTitle() {
		return "Know Emergency support around you";
	}
	
	@Override
	public String getEmergencySupportText() {
		return "Navigate to police stations and hospitals around you in case of any emergency or when you need medical aid.";
	}
	
	@Override
	public ClickHandler getClickHandler() {
		// Returns a new listener on each call; every one of them opens the help screen.
		return new FeatureCardClickListener(this, activity);
	}
}
