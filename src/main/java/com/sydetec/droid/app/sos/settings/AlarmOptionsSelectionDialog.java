/*
 * Abstract click handler that holds two option checkboxes and their dialog. validateSelection
 * reports an empty selection both to the user and to the caller.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;
import android.widget.CheckBox;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

abstract class AlarmOptionsSelectionDialog extends ClickHandler {
	
	protected final CheckBox firstCheckBox;
	protected final CheckBox secondCheckBox;
	protected final AlertDialog dialog;
	
	AlarmOptionsSelectionDialog(
			SosActivity sosActivity,
			AnalyticsEvent evt,
			final CheckBox firstCheckBox,
			final CheckBox secondCheckBox,
			final AlertDialog dialog
			) {
		super(sosActivity,evt);
		this.firstCheckBox = firstCheckBox;
		this.secondCheckBox = secondCheckBox;
		this.dialog = dialog;
	}
	
	/**
	 * Returns true when the selection is invalid. With neither box checked it shows an error
	 * dialog, whose OK listener is given this dialog, and returns true. With one or both boxes
	 * checked it returns false.
	 */
	boolean validateSelection(){
		 boolean anyChecked = (firstCheckBox.isChecked() || secondCheckBox.isChecked());
    	 if(!anyChecked){
    		 ContactsScreen.showErrorDialog((SosActivity)activity, "Please select at least one option", new ContactErrorOkListener((SosActivity)activity,dialog)); 
    		 return true;
    	 }
    	 return false;
	}

}
