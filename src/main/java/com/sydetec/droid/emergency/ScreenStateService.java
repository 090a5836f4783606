/*
 * Keeps a SosWorker broadcast receiver registered for screen-on and screen-off events while the
 * service runs. handleCommand registers it on the first command only, guarded by the registered
 * flag, and onDestroy unregisters it and clears the flag before the base cleanup.
 */
package com.sydetec.droid.emergency;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.alarm.AlarmSettings;
import com.sydetec.droid.app.sos.alert2.SosWorker;
import com.sydetec.droid.common.receivers.BaseService;
import com.sydetec.droid.common.receivers.ContextPreparer;

public abstract class ScreenStateService extends BaseService {
    private boolean registered=false;
    private final BroadcastReceiver screenReceiver = new SosWorker();

    public ScreenStateService(String serviceName,ContextPreparer preparer) {
        super(serviceName, EventType.INTENT_SOSMONITORING,preparer);
    }

    @Override
    public void handleCommand(Intent intent, int startId, int flags) {
        // Every start command arrives here, so the flag stops the same receiver from being
        // registered twice.
        if (!registered) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            this.registerReceiver(this.screenReceiver, filter);
            registered=true;
            // Shaking the phone raises the alarm too while the service runs.
            AlarmSettings.getInstance();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so clients can only start the service.
        return null;
    }

    @Override
    public void onDestroy() {
        this.unregisterReceiver(this.screenReceiver);
        registered=false;
        super.onDestroy();
    }
}
