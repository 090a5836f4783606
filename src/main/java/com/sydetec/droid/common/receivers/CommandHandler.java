/*
 * Work done for each service start request; Dispatcher catches any IOException it throws.
 */
package com.sydetec.droid.common.receivers;

import android.content.Intent;

import java.io.IOException;

public interface CommandHandler
{
    void handleCommand(Intent intent, int flags, int startId)
            throws IOException;
}
