/*
 * Base for the walk check service. Each command reports a start, takes a partial wake lock and
 * lets the subclass handle the intent. It then asks for a location fix through a callback that
 * carries the wake lock on to the WalkWithMeCheckTask. Subclasses supply the intent handling and
 * the reporter; onBind returns null, so the service cannot be bound.
 */
package com.sydetec.droid.emergency;

import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.receivers.BaseService;
import com.sydetec.droid.common.receivers.ContextPreparer;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;

public abstract class WalkCheckService extends BaseService{
    /**
     * Given to every LocationCallback, which passes it the fix together with the wake lock.
     */
    private final WalkWithMeCheckTask checkTask;
    public WalkCheckService(ContextPreparer preparer,WalkWithMeCheckTask checkTask){
        // The service name and event type passed to BaseService are the same for every subclass.
        super("LocationSenderService", EventType.INTENT_SOSTRACK,preparer);
        this.checkTask=checkTask;
    }

    protected abstract void handleIntent(Intent intent);

    com.sydetec.droid.support.LocationSource locationSource=new com.sydetec.droid.support.LocationSource();

    protected abstract TrackMeStartReporter getReporter();

    /**
     * Order matters: the wake lock is acquired before the location request and handed down the
     * callback chain to the check task, which releases it.
     */
    @Override public void handleCommand(Intent intent,int flags,int startId){
        getReporter().reportStarted();
        // PARTIAL_WAKE_LOCK keeps only the CPU running, enough for the location request to go on
        // with the screen off.
        PowerManager.WakeLock wakeLock=((PowerManager)getSystemService(POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,"TrackLocation");
        wakeLock.acquire();
        // Runs with the lock already held, so subclass work here is covered by it too.
        handleIntent(intent);
        // The distance preference is passed as retryOnFail, so it decides whether a failed first
        // fix gets one retry.
        boolean beyondOneKm=WalkWithMePrefs.getInstance().getDistance().isBeyondOneKm();
        // The third argument is always true here; only the fourth varies, with the user's distance
        // setting.
        LocationCallback locCb=new LocationCallback(checkTask,wakeLock,true,beyondOneKm);
        locCb.requestLocation();
    }

    @Override public IBinder onBind(Intent intent){ return null; }
}
