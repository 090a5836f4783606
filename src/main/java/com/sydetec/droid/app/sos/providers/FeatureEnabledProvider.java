/*
 * Extends an accept-all file filter and reports it as inverted exactly when the stored
 * feature-enabled preference is on, reading that preference on each call.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.resource.AcceptAllFileFilter;
import com.sydetec.droid.common.providers.FileStore;

public class FeatureEnabledProvider extends AcceptAllFileFilter implements FileStore {

	@Override
	public boolean isFilterInverted() {
		return TrackingManager.getPreferences().isFeatureEnabled();
	}
}
