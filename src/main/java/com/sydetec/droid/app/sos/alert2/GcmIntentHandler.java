/*
 * Push message service built on BaseGcmService, which decides when these hooks run. Each message
 * is written to the "gcm" store file in the upload dir, and the pending uploads are flushed right
 * after it is stored. A key counts as new only if it could be added to the executedmsg.txt file of
 * seen keys, and command keys are turned into ServerMessageType handlers.
 */
package com.sydetec.droid.app.sos.alert2;

import android.os.Bundle;

import com.sydetec.core.codec.model.GcmMessage;
import com.sydetec.core.codec.travel.ServerMessageType;
import com.sydetec.droid.app.sos.actions.ServerCommand;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.common.gcm.GcmStore;
import com.sydetec.droid.common.receivers.BaseGcmService;

import java.io.File;
import java.io.IOException;

/**
 * Receives push messages. It stores them for upload, drops keys already seen, and dispatches
 * server commands.
 */
public class GcmIntentHandler extends BaseGcmService {

	public GcmIntentHandler() {
		// Passes the service name and a fresh TrackingInitializer to the base service.
		super("GcmIntentHandler",TrackingInitializer.create());
	}

	@Override
	protected void saveMessage(GcmMessage msg) throws IOException {
		// Every message goes to the same store file, index 0, under the upload dir.
		super.writeToFile(GcmStore.getStoreFile(TrackingManager.getPreferences().uploadDir, "gcm", 0), msg);
	}
	
	@Override
	protected void onMessageStored() {
		// Uploads are flushed as soon as a message is stored.
		BackgroundManager.getInstance().flushUploads();
	}

	@Override
	protected void onCommand(String commandKey, Bundle payload) {
		// The payload is wrapped before the key is looked up, so a ServerCommand is built even for
		// a key that matches no type.
		final ServerCommand command = new ServerCommand(payload);
		ServerMessageType cmd = ServerMessageType.fromKey(commandKey);
		// Unknown command keys are ignored.
		if(cmd != null)
			cmd.handle(command);
	}

	@Override
	protected boolean isNewMessage(String key) throws IOException {
		final File msgFile = new File(TrackingManager.getPreferences().dataDir, "executedmsg.txt");
		// Seen keys are kept in executedmsg.txt in the data dir; addIfAbsent's result decides
		// whether a key counts as new.
		return GcmStore.addIfAbsent(key, msgFile);
	}
}
