/*
 * Adapts the stored preferences and the shared SOS alert sender to the ShakeSettings interface
 * that AlarmSettings returns from getSettings. Shake count and enabled state are read from the
 * preferences on each call, so changes show up the next time they are asked for.
 */
package com.sydetec.droid.app.sos.alarm;

import android.content.Context;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.emergency.ShakeSettings;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.support.AppContext;

class AlarmSettingsImpl implements ShakeSettings {
	
	final AlarmSettings settings;

	AlarmSettingsImpl(AlarmSettings settings){
		this.settings=settings;
	}

	@Override
	public int getNotificationId() {
		return 1001;
	}

	@Override
	public void sendAlert(Context appContext) {
		// Delegates to the shared sender singleton and always tags the alert with the Alarm
		// message type.
		SosAlertSender.getInstance().sendAlert(appContext, SosMessageType.Alarm);
	}
	
	@Override
	public int getShakeCount(){
		return TrackingManager.getPreferences().getShakeCount();
	}
	
	/**
	 * Follows the shake-to-alarm setting.
	 */
	@Override
	public boolean isEnabled(){
		return TrackingManager.getPreferences().isShakeToAlarmEnabled();
	}

	@Override
	public int getIconResId() {
		// No context is passed in, so the icon is read from UI configuration through the
		// process-wide AppContext.
		return UiConfigKey.Icon.readInt(AppContext.get());
	}
	
}
