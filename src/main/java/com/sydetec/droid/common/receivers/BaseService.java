package com.sydetec.droid.common.receivers;

import android.app.Service;
import android.content.Intent;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Supplier;

public abstract class BaseService
    extends Service
    implements CommandHandler
{
    private final EventTracker dao;
    private final ContextPreparer preparer;

    public BaseService(String name, EventTracker dao, ContextPreparer preparer)
    {
        this.dao = dao;
        this.preparer = preparer;
    }

    public BaseService(String name, Supplier<EventTracker> eventTrackerSupplier, ContextPreparer preparer)
    {
        this.dao = eventTrackerSupplier.get();
        this.preparer = preparer;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        Dispatcher.dispatchCommand(getApplicationContext(),preparer,dao,intent,flags,startId,this);
        return 3;
    }

}
