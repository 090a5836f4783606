/*
 * Handles the EULA accept button: it records acceptance in RegistrationState and then opens the
 * register screen.
 */
package com.sydetec.droid.common.listeners;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.intro.RegistrationState;

class EulaAcceptClick extends ClickHandler {
	EulaAcceptClick(AppCompatActivity activity){
		super(activity, EventType.CLICK_EULA_OK);
	}
	
	@Override
	protected void performClick(View v) {
		// Acceptance is stored before navigating so that isEulaNotAccepted is false on the next
		// IntroRouter.launch.
		RegistrationState.getInstance().acceptEula();
		Screens.register.open(activity);
	}
}
