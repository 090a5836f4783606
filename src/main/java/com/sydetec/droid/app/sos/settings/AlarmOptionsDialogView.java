/*
 * Supplies the content of the alarm options settings dialog to the SettingsDialogLoader base.
 * doInBackgroundWork builds an EmergencyState from the contact counts, and bindHeader writes those
 * counts and the power sensitivity into the header lines. getItems returns the four option rows,
 * and bindContent adjusts the background and layout width. Toggle states are read from SosPrefs
 * and from the owning AlarmOptionsScreen.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydetec.util.ListUtils;
import com.sydetec.util.Strings;
import com.sydetec.droid.app.sos.actions.EmergencyContactsManager;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.intro.FeatureItem;
import com.sydetec.droid.common.list.model.OptionItem;
import com.sydetec.droid.emergency.EmergencyState;
import com.sydetec.droid.emergency.ResourceHolder;
import com.sydetec.droid.emergency.SettingsDialogLoader;
import com.sydetec.droid.emergency.SosSettingsScreen;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.sos.vsafe.R;

import java.util.List;

class AlarmOptionsDialogView extends SettingsDialogLoader {
	
	/**
	 * This is the same object passed to the base as owner, kept with its concrete type so
	 * isSmsEnabled can be called on it.
	 */
	final AlarmOptionsScreen optionsScreen;

	AlarmOptionsDialogView( AlarmOptionsScreen owner,
							SosActivity sosActivity, 
							AlertDialog alertDialog, 
							Boolean takeScreenshotOfSettings,
							SosSettingsScreen sosSettingsScreen) {
		super(owner,sosActivity,alertDialog,takeScreenshotOfSettings,sosSettingsScreen);
		this.optionsScreen = owner;
	}
	
	@Override
	protected Object doInBackgroundWork(Object[] loadArgs) {
		// The load arguments are not used; the state depends only on the contact manager's current
		// counts.
		return createState(loadArgs);
	}
	
	@Override
	protected List getItems() {
		boolean isPressPowerToAlarmEnabled = SosPrefs.getInstance().isPressPowerToAlarmEnabled();
		// Only the label differs between the two cases. The same preference value is passed as the
		// toggle state, so enabled gives the ENABLED text with a checked toggle.
		FeatureItem featureItem2 = new FeatureItem("#A341A9","POWER BUTTON TO ALARM DISABLED",-1,true,isPressPowerToAlarmEnabled);
		if(isPressPowerToAlarmEnabled){
			featureItem2 = new FeatureItem("#A341A9","POWER BUTTON TO ALARM ENABLED",-1,true,isPressPowerToAlarmEnabled);
		}
		FeatureItem featureItem =  new FeatureItem("#37B45A","CUSTOMIZE ALARM MESSAGE",-1);
		FeatureItem powerButtonSetupItem = new FeatureItem("#4F2412","POWER BUTTON SETUP",-1); 
		String notifText = "TOP NOTIFICATION DISABLED";
		// The owner's isSmsEnabled reads the top-notification preference, so this label and the
		// toggle below both follow that flag.
		if(optionsScreen.isSmsEnabled()){
			notifText = "TOP NOTIFICATION ENABLED";
		}
		FeatureItem topNotifItem = new FeatureItem("#FF6600", notifText,-1,true,optionsScreen.isSmsEnabled());
		// Rows are returned in this order: power toggle, top notification, custom message, power
		// button setup.
		return ListUtils.asList(new OptionItem[]{featureItem2,topNotifItem,featureItem,powerButtonSetupItem});
	}
	
	@Override
	protected void bindHeader(
			Activity activity,EmergencyState emergencyState,
			TextView cgoLine1,TextView cgoLine2,TextView cgoLine3,LinearLayout cgoLine4){
		// The activity is cast to SosActivity, so any other Activity type throws
		// ClassCastException.
		fillSummaryViews((SosActivity)activity,emergencyState,cgoLine1,cgoLine2,cgoLine3, cgoLine4);
	}
	
	@Override
	protected void bindContent(View view) {
		if(SosHelper.isVSafe()){
    		// The vsafe background is set on the parent of the info scroll view, not on the scroll
    		// view itself.
    		ViewGroup bkg = (ViewGroup)view.findViewById(R.id.infoScrollView).getParent();
    		bkg.setBackgroundResource(R.drawable.vsafe_bkg);
    	}
		ViewGroup.LayoutParams itemLayoutParams = ((LinearLayout)view.findViewById(ResourceHolder.getInstance().getWalkBottomViewContainerId())).getLayoutParams();
		// The layout params object is changed in place, widening the walk bottom container to the
		// full parent width.
		itemLayoutParams.width = LinearLayout.LayoutParams.FILL_PARENT;
	}
	
	protected void fillSummaryViews(SosActivity sosActivity,final EmergencyState state,TextView cgoLine1,TextView cgoLine2,TextView cgoLine3,LinearLayout cgoLine4){
		// Zero contacts gets its own sentence. Any other count, for example 3, is written as the
		// count, then "Emergency ", then the pluralized "Contact", then " Added".
		if(state.getContactCount() == 0){
			cgoLine1.setText("No Emergency contacts have been added yet");
		}else{
			int contactCount = state.getContactCount(); 
			cgoLine1.setText(contactCount + " Emergency " + Strings.pluralize(contactCount,"Contact") + " Added");
		}	
		// The sensitivity's toString text is inserted as is between the fixed words.
		cgoLine2.setText("Press power button "+SosPrefs.getInstance().getPowerSensitivity().toString()+" to send alert");
		// The fourth header line is always hidden in this dialog.
		cgoLine4.setVisibility(View.GONE);
	}
	
	protected EmergencyState createState(Object... loadArgs) {
        EmergencyContactsManager emergencyContacts = EmergencyContactsManager.getInstance();
		// The state holds both the total contact count and the walk-with-me contact count; only
		// the total is read in this class.
		return new EmergencyState(emergencyContacts.getContactCount(), emergencyContacts.getWalkContactCount()); 
	}
	
}
