/*
 * Base for GCM listener services that deduplicates and records incoming messages before running
 * their command. Each message passes through Dispatcher for preparation, timing and exception
 * capture, then reaches handleMessage. processMessage checks MSG_ID against the subclass's
 * isNewMessage, builds and saves a GcmMessage, and signals onMessageStored. onCommand runs only
 * when processMessage returns true: for a new message, a message with no id, or one whose handling
 * threw.
 */
package com.sydetec.droid.common.receivers;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.sydetec.analytics.EventTracker;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.core.codec.model.GcmMessage;
import com.sydetec.droid.common.gcm.GcmStore;
import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;

import java.io.File;
import java.io.IOException;

public abstract class BaseGcmService
    extends GcmListenerService
    implements MessageHandler
{
    /**
     * The tracker always comes from EventType.INTENT_GCM, whatever is passed to the constructor.
     */
    private final EventTracker tracker = EventType.INTENT_GCM.getTracker();
    private final ContextPreparer preparer;

    public BaseGcmService(String eventTrackerName,ContextPreparer preparer)
    {
        this.preparer = preparer;
    }

    @Override
    public final void onMessageReceived(String from,Bundle data)
    {
        Dispatcher.dispatchMessage(getApplicationContext(),preparer,tracker,from,data,this);
    }

    @Override
    public final void handleMessage(String from,Bundle data)
    {
        String command = data.getString("COMMAND");
        // A message with a missing or empty COMMAND is dropped without being checked or stored.
        if(!Strings.isEmpty(command)) {
            if(processMessage(command,data)) {
                onCommand(command,data);
            }
        }
    }

    protected abstract void saveMessage(GcmMessage entity)
        throws IOException;
    protected void writeToFile(File msgFile,GcmMessage entity)
            throws IOException
    {
        // Default write path a subclass can use from saveMessage; it delegates to
        // GcmStore.sendMessage.
        GcmStore.sendMessage(msgFile,entity);
    }
    protected abstract void onMessageStored();
    protected abstract void onCommand(String command,Bundle data);
    protected abstract boolean isNewMessage(String msgId) throws IOException;

    protected final boolean processMessage(String command,Bundle data)
    {
        // a failure before the duplicate check still lets the command run
        boolean valid = true;
        try {
            String msgId = data.getString("MSG_ID");
            if(!Strings.isEmpty(msgId)) {
                String msgCreatedTime = data.getString("MSG_CREATED_TIME");
                long receivedTime = System.currentTimeMillis();
                long id = Long.parseLong(msgId);
                // A message id that was already seen makes valid false, which skips storing and
                // stops onCommand.
                valid = isNewMessage(msgId);
                if(valid) {
                    GcmMessage newEntity = new GcmMessage();
                    newEntity.setCommand(command);
                    newEntity.setId(id);
                    // A missing or non-numeric MSG_CREATED_TIME throws here after isNewMessage
                    // returned true. The record is then not saved, but valid stays true and the
                    // command still runs.
                    newEntity.setCreatedTime(Long.parseLong(msgCreatedTime));
                    newEntity.setReceivedTime(receivedTime);
                    newEntity.setNewMessage(true);
                    saveMessage(newEntity);
                    // Reached only after saveMessage returns without throwing.
                    onMessageStored();
                }
            }
        } catch(Throwable t) {
            Defaults.printError(t);
        }
        return valid;
    }
}
