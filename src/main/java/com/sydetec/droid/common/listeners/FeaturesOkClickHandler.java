/*
 * Click handler that records EULA acceptance in the shared RegistrationState and then opens the
 * registration screen, with the click timed under the features-ok event type.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.intro.RegistrationState;

class FeaturesOkClickHandler extends ClickHandler {
	
	FeaturesOkClickHandler(AppCompatActivity activity){
		super(activity,EventType.CLICK_FEATURES_OK);
	}
	
	@Override
	protected void performClick(View v) {
		RegistrationState.getInstance().acceptEula();
		Screens.register.open(activity);
	}
	
}
