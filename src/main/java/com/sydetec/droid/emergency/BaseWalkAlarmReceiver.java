/*
 * Wakeful receiver base: the constructor tags it with the RECV_WALKALARM event type and passes the
 * ContextPreparer up. handleBroadcast logs the alarm and may start a service, and subclasses
 * supply the enable check and the service class.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.content.Intent;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.receivers.BaseWakefulReceiver;
import com.sydetec.droid.common.receivers.ContextPreparer;

import org.apache.log4j.Logger;

/**
 * On each walk alarm, starts the subclass's service when the walk alarm is enabled.
 */
public abstract class BaseWalkAlarmReceiver extends BaseWakefulReceiver {
    public BaseWalkAlarmReceiver(ContextPreparer preparer) {
        super(EventType.RECV_WALKALARM,preparer);
    }

    private Logger createLogger() {
        // Uses the runtime class, so log lines carry the subclass name.
        return Logger.getLogger(this.getClass());
    }

    @Override
    public void handleBroadcast(Context context, Intent intent) {
        createLogger().info("got an alarm");
        // When disabled, the alarm is only logged and no service is started.
        if(isWalkAlarmEnabled()) {
            // The new intent names only the subclass's service class; none of the alarm intent's
            // extras are copied across.
            startWakefulService(context, new Intent(context,getServiceClass()));
        }
    }

    protected abstract boolean isWalkAlarmEnabled();

    protected abstract Class getServiceClass();
}
