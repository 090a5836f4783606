/*
 * Handles clicks on the overview feature cards by opening the help screen on the activity held by
 * ClickHandler; the clicked view is not inspected, so every card leads to the same screen.
 */
package com.sydetec.droid.app.sos.providers;

import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.ClickHandler;

class FeatureCardClickListener extends ClickHandler{
	
	final FeatureCardProvider owner;
	
	FeatureCardClickListener(FeatureCardProvider owner, SosActivity activity){
		super(activity);
		this.owner=owner;
	}

	@Override
	protected void performClick(View view) {
		SosScreens.helpScreen.open(activity);
	}
}
