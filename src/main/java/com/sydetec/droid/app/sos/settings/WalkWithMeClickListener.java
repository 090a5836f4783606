/*
 * Handles taps on the two Walk With Me rows built by WalkWithMeScreen. Index 0 toggles the
 * feature, index 1 opens the configuration dialog, and any other index is ignored. Toggling is
 * refused while an alarm is active, and the alert dialog is shown instead. Otherwise it marks the
 * user as no longer first-time, prompts through SosHelper, starts or stops walk-with-me depending
 * on the walk contacts, and shows the screen again.
 */
package com.sydetec.droid.app.sos.settings;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ItemClickHandler;
import com.sydetec.droid.emergency.ConfigDialogBuilder;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;

class WalkWithMeClickListener extends ItemClickHandler {

	
	private final SosActivity sosActivity;
	private final WalkWithMeScreen walkWithMeScreen;
	
	WalkWithMeClickListener(final SosActivity sosActivity, final WalkWithMeScreen walkWithMeScreen) {
		super(sosActivity,AnalyticsEvent.CLICK_SETTINGS_LISTITEM);
		this.sosActivity = sosActivity;
		this.walkWithMeScreen = walkWithMeScreen;
	}
	
	@Override
	protected void onItemClicked(AdapterView dialog, View view, int index, long discardValue) {
		switch(index) {
			case 0:{
				// isEnabled holds the state before the tap; applyWalkWithMe acts on that old
				// state.
				if(!TrackingManager.getPreferences().isAlarmActive()){
					Boolean isEnabled = WalkWithMePrefs.getInstance().isEnabled();
					TrackingManager.getPreferences().setFirstTimeUser(false);
					SosHelper.routeAlertPrompt(sosActivity, true,false, isEnabled);
						
					applyWalkWithMe(isEnabled);
					// The shared screen instance is shown again with null arguments, which the
					// Void cast in createWalkView requires.
					SosScreens.walkWithMeScreen.showScreen(sosActivity,null, null);
				}else{
					SosHelper.showAlertDialog(sosActivity,true,false,false);
				}
				break;
			}
			case 1:
				ConfigDialogBuilder configDialogBuilder = new ConfigDialogBuilder();
				configDialogBuilder.showConfigDialog(sosActivity, walkWithMeScreen);
				break;
		}
	}
	
	/**
	 * Flips the feature when walk contacts exist: enabled stops it, disabled starts it, and the
	 * premium notification is shown either way. With zero walk contacts it always stops, so this
	 * path never turns the feature on without a recipient. Example: isEnabled false with 2 walk
	 * contacts starts it with WALK_WITH_ME_ON_SCREENCLICK.
	 */
	private void applyWalkWithMe(Boolean isEnabled) {
		int contactCount =  EmergencyContactsManager.getInstance().getWalkContactCount(); 
        boolean hasRecipient = contactCount != 0;
        if(hasRecipient) {
			if(isEnabled)
				SosHelper.stopWalkWithMe((Context)sosActivity);
	        else
	            SosHelper.startWalkWithMe(sosActivity,AlarmId.WALK_WITH_ME_ON_SCREENCLICK);
	        SosHelper.showPremiumNotification((Context)sosActivity);
		}else{
			SosHelper.stopWalkWithMe((Context)sosActivity);
		}
	}												
	                                        
}
