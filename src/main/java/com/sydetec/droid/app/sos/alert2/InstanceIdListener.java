/*
 * Renews the push registration each time the instance ID token is refreshed, with this service
 * passed as the context.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.droid.app.sos.actions.PushRegistrationHandler;

public class InstanceIdListener extends com.google.android.gms.iid.InstanceIDListenerService {

	@Override
	public void onTokenRefresh() {
		// Each refresh builds a new handler and renews the push registration for this service.
		final PushRegistrationHandler h = new PushRegistrationHandler();
		h.ensureRegistered(this);
	}

}
