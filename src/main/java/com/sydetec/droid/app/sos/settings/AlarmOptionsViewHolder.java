package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.emergency.SaveSensitivityListener;
import com.sydetec.droid.emergency.SosSettingsScreen;

/**
 * Keeps the owner typed as AlarmOptionsScreen; optionsScreen is the same object passed to the base
 * listener.
 */
class AlarmOptionsViewHolder extends SaveSensitivityListener {
	
	final AlarmOptionsScreen optionsScreen;
	
	AlarmOptionsViewHolder(AlarmOptionsScreen owner,SosActivity sosActivity,View view,SosSettingsScreen sosSettingsScreen){
		super(owner,sosActivity,view,sosSettingsScreen);
		this.optionsScreen = owner;
	}

}
