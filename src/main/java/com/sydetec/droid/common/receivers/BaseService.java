/*
 * Base for started services. onStartCommand is final and sends each start request through
 * Dispatcher to the subclass's handleCommand, wrapped in context preparation, timing and exception
 * capture.
 */
package com.sydetec.droid.common.receivers;

import android.app.Service;
import android.content.Intent;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Supplier;

public abstract class BaseService
    extends Service
    implements CommandHandler
{
    private final EventTracker tracker;
    private final ContextPreparer preparer;

    public BaseService(String name, EventTracker tracker, ContextPreparer preparer)
    {
        this.tracker = tracker;
        this.preparer = preparer;
    }

    public BaseService(String name, Supplier<EventTracker> eventTrackerSupplier, ContextPreparer preparer)
    {
        this.tracker = eventTrackerSupplier.get();
        this.preparer = preparer;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        Dispatcher.dispatchCommand(getApplicationContext(),preparer,tracker,intent,flags,startId,this);
        // Returns 3 whatever the handler did. Exceptions from handleCommand, IOException included,
        // are caught in Dispatcher and never reach the system.
        return 3;
    }

}
