/*
 * Settings screen for alarm options, built on SosSettingsScreen. Showing it makes it the
 * SosActivity's current screen and puts an "Alarm Options" toolbar in the header. Its factories
 * create the AlarmOptionsViewHolder save listener and the AlarmOptionsDialogView loader, both
 * bound to this instance. The accessors map the base class's settings onto stored preferences: the
 * message to the alarm message, the sms flag to the top-notification flag, and the power flag to
 * press-power-to-alarm.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.emergency.SaveSensitivityListener;
import com.sydetec.droid.emergency.SettingsDialogLoader;
import com.sydetec.droid.emergency.SosSettingsScreen;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.support.AppContext;

public class AlarmOptionsScreen extends SosSettingsScreen {


	public AlarmOptionsScreen(Screen parent, String title,Supplier eventSupplier) {
		super(parent, title,eventSupplier);
	}
	
	@Override
	protected void onShow(Activity activity) {
		openScreen((SosActivity)activity);
	}
	
	protected void openScreen(SosActivity sosActivity){
		sosActivity.setScreen(this);
	}
	
	@Override
	protected void onBeforeShow(Activity activity) {
		showAlarmOptionsDialog((SosActivity)activity);
	}
	
	protected void showAlarmOptionsDialog(SosActivity sosActivity){
		sosActivity.getHeaderBar().setContent(SosHelper.buildToolbar(sosActivity, "Alarm Options"));
	}
	
	/**
	 * Both factories cast to SosActivity, so any other Activity type throws ClassCastException.
	 */
	@Override
	protected SaveSensitivityListener createSaveListener(Activity activity,View view){
		return createView((SosActivity)activity,view);
	}
	
	protected SaveSensitivityListener createView(SosActivity sosActivity,View view){
	    // This screen is passed both as owner and as the settings screen.
	    return new  AlarmOptionsViewHolder(this,sosActivity,view,this);
	}
	
	@Override
	protected SettingsDialogLoader createLoadTask(Activity activity, AlertDialog alertDialog, Boolean takeScreenshotOfSettings,
			SosSettingsScreen settingsScreen) {
		return createOptionsView((SosActivity)activity, alertDialog,takeScreenshotOfSettings, settingsScreen);
	}
	
	protected SettingsDialogLoader createOptionsView(SosActivity sosActivity, AlertDialog alertDialog, Boolean takeScreenshotOfSettings, 
			SosSettingsScreen settingsScreen){
		// The settingsScreen argument is not used; this instance is passed in its place.
		return new AlarmOptionsDialogView(this,sosActivity,alertDialog,takeScreenshotOfSettings,this);
	}
	
	@Override
	protected String getMessage(){
		return TrackingManager.getPreferences().getAlarmMessage();
	}
	
	@Override
	protected void setMessage(String message){
		TrackingManager.getPreferences().setAlarmMessage(message);
	}
	
	@Override
	protected boolean isSmsEnabled(){
		return TrackingManager.getPreferences().isTopNotificationEnabled();
	}
	
	@Override
	protected boolean isPowerEnabled(){
		return SosPrefs.getInstance().isPressPowerToAlarmEnabled();
	}
	
	@Override
	protected void setSmsEnabled(boolean isSmsEnabled){
		// The flag is stored before the notification is shown or cancelled. The application
		// context from AppContext.get() is used because this method receives no activity.
		TrackingManager.getPreferences().setTopNotificationEnabled(isSmsEnabled);
		if(isSmsEnabled){
			SosHelper.showPremiumNotification(AppContext.get());
		}else{
			SosHelper.cancelNotification(AppContext.get());
		}
	}
	
	@Override
	protected void setPowerEnabled(boolean isPowerEnabled){
		SosPrefs.getInstance().setPressPowerToAlarmEnabled(isPowerEnabled);
	}
	
}
