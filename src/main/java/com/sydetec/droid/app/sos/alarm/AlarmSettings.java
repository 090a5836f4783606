package com.sydetec.droid.app.sos.alarm;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.emergency.ShakeDetector;
import com.sydetec.droid.emergency.ShakeSettings;
import com.sydetec.droid.emergency.SmsStatusReporter;

public class AlarmSettings extends ShakeDetector{

	/**
	 * Created on first call, which also caches its settings and applies the stored shake count;
	 * later calls return that same instance.
	 */
	public static AlarmSettings getInstance(){
		if(instance==null){
			instance=new AlarmSettings();
			settings=instance.getSettings();
			instance.refreshSensitivity();
		}
		return (AlarmSettings) instance;
	}

	/**
	 * Builds a new wrapper on every call.
	 */
	@Override
	public ShakeSettings getSettings() {
		return new AlarmSettingsImpl(this);
	}

	@Override
	protected SmsStatusReporter createRecorder() {
		return new SmsStatusReporter(TrackingManager.createLogger());
	}
	
}
