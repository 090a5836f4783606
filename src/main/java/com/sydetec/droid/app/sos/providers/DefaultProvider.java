/*
 * Supplies RegisterConfig by inheriting every view id from WizardViewIds and adding only
 * getMessage.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.common.providers.RegisterConfig;
import com.sydetec.droid.resource.WizardViewIds;

/**
 * The e-mail registration screen's ids, with no message above the form.
 */
public class DefaultProvider extends WizardViewIds implements RegisterConfig {
	@Override
	public String getMessage() {
		return null;
	}
}
