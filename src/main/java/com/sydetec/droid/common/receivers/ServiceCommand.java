/*
 * Adapts a CommandHandler call to ThrowingMapper so Dispatcher can time it and capture failures.
 * The intent, flags and start id from onStartCommand are stored and replayed to handleCommand when
 * apply runs.
 */
package com.sydetec.droid.common.receivers;

import android.content.Intent;

import com.sydetec.util.ThrowingMapper;

import java.io.IOException;

final class ServiceCommand
        implements ThrowingMapper
{
    final CommandHandler handler;
    final Intent intent;
    final int flags;
    final int startId;

    ServiceCommand(CommandHandler handler, Intent intent, int flags, int startId)
    {
        this.handler = handler;
        this.intent = intent;
        this.flags = flags;
        this.startId = startId;
    }

    @Override
    public Object apply(Object o) throws IOException {
        return execute((Void)o);
    }

    public Void execute(Void v) throws IOException
    {
        handler.handleCommand(intent,flags,startId);
        return null;
    }
}
