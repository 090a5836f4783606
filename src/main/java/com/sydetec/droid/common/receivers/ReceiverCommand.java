/*
 * Adapts a ReceiverHandler call to ThrowingMapper so Dispatcher can run it guarded. The context
 * and intent captured at construction are passed to handleBroadcast, and the result is always
 * null.
 */
package com.sydetec.droid.common.receivers;

import android.content.Context;
import android.content.Intent;

import com.sydetec.util.ThrowingMapper;

final class ReceiverCommand
        implements ThrowingMapper
{
    final ReceiverHandler handler;
    final Context context;
    final Intent intent;

    ReceiverCommand(ReceiverHandler handler, Context context, Intent intent)
    {
        this.handler = handler;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Object apply(Object o)
    {
        return execute((Void)o);
    }

    public Void execute(Void v)
    {
        handler.handleBroadcast(context,intent);
        return null;
    }
}
