/*
 * Runs after LocationCallback hands over a location and a wake lock; setLocation must be called
 * before each run, since doWork reads only the fields it sets.
 */
package com.sydetec.droid.emergency;

import android.content.Context;
import android.location.Location;
import android.os.PowerManager;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alerts.SosAlertSender;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.sos.settings.NotificationType;
import com.sydetec.droid.sos.settings.SosMessageType;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

/**
 *
 * Checks the walk-with-me conditions for the current location and, when they are met, sends the walk-with-me
 * alert, records the location and shows the walk-with-me notification. The wake lock is always released.
 *
 */

public final class WalkWithMeCheckTask extends SafeRunnable{
    private Location location;
    private PowerManager.WakeLock wakeLock;
    private Boolean isTracking;

    public WalkWithMeCheckTask(){ super(EventType.WALK_WITH_ME_CHECK); }

    void setLocation(Location location,PowerManager.WakeLock wakeLock,boolean isTracking){
        this.location=location;
        this.wakeLock=wakeLock;
        this.isTracking=isTracking;
    }

    @Override protected void doWork(){
        try{
            // Each guard returns early while the finally block still releases the lock: no
            // location, feature off, not yet due, or hasMovedFarEnough false.
            if(location==null)
                return;
            WalkWithMePrefs prefs=WalkWithMePrefs.getInstance();
            if(!prefs.isEnabled())
                return;
            if(!prefs.isDueForNotify())
                return;
            if(!prefs.hasMovedFarEnough(location))
                return;
            Context context=AppContext.getContext();
            // The tracking flag comes from LocationCallback and is false when the location came
            // from its retry request.
            SosAlertSender.getInstance().sendAlert(context,location,isTracking,SosMessageType.WalkWithMe);
            // Recording follows the send, so if sendAlert throws, the location is not stored and
            // no notification is shown.
            prefs.recordLocation(location);
            NotificationType.WalkWithMe.show(context);
        }finally{
            AndroidUtils.releaseWakeLock(wakeLock);
        }
    }
}
