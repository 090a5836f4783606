/*
 * Broadcast receiver, tagged with the power-button event type, that raises an alarm alert when
 * press-power-to-alarm is enabled and SosPrefs reports the press threshold met.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.common.receivers.BaseBroadcastReceiver;
import com.sydetec.droid.common.receivers.ContextPreparer;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.sos.settings.SosPrefs;

public abstract class PowerButtonReceiver extends BaseBroadcastReceiver{
    public PowerButtonReceiver(ContextPreparer preparer){
        super(EventType.POWERBTN_CLICK_RECV,preparer);
    }

    @Override public void handleReceive(Context context,Intent intent){
        SosPrefs prefs=SosPrefs.getInstance();
        if(!prefs.isPressPowerToAlarmEnabled())
            return;
        // Both checks are read fresh from SosPrefs on every broadcast received.
        if(prefs.isPowerPressThresholdMet())
            SosAlertSender.getInstance().sendAlert(null,SosMessageType.Alarm);
    }
}
