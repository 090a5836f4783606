/*
 * Adapts a MessageHandler call to ThrowingMapper so Dispatcher can run it guarded and timed.
 */
package com.sydetec.droid.common.receivers;

import android.os.Bundle;

import com.sydetec.util.ThrowingMapper;

final class MessageCommand
        implements ThrowingMapper
{
    final MessageHandler handler;
    /**
     * Holds the GCM sender from onMessageReceived, passed on as handleMessage's from argument; it
     * is not the COMMAND value.
     */
    final String command;
    final Bundle extras;

    MessageCommand(MessageHandler handler, String command, Bundle extras)
    {
        this.handler = handler;
        this.command = command;
        this.extras = extras;
    }

    @Override
    public Object apply(Object o)
    {
        return execute((Void)o);
    }

    public Void execute(Void v)
    {
        handler.handleMessage(command,extras);
        return null;
    }
}
