/*
 * An interface only. Callers get the sender id, read the stored registration and start a
 * registration with a context.
 */
package com.sydetec.droid.common.gcm;

import android.content.Context;

/** Push registration: the sender id to register with and the stored registration id. */
public interface GcmApi {
	String getSenderId();

	String getRegistrationId(Context context);

	void register(Context context);
}
