package com.sydetec.droid.app.sos.settings;

import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.emergency.SaveSensitivityListener;
import com.sydetec.droid.emergency.SosSettingsScreen;

/**
 * Keeps the owner typed as AlarmOptionsScreen; owner2 is the same object passed to the base
 * listener.
 */
class AlarmOptionsViewHolder extends SaveSensitivityListener {
	
	final AlarmOptionsScreen owner2;
	
	AlarmOptionsViewHolder(AlarmOptionsScreen owner,SosActivity sosActivity,View view,SosSettingsScreen sosSettingsScreen){
		super(owner,sosActivity,view,sosSettingsScreen);
		this.owner2 = owner;
	}

}
