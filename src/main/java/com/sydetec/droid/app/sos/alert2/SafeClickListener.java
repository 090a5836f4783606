/*
 * Status click for the YES button: it reports the user as safe and logs the safe-in-disaster
 * analytics event.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.widgets.LatoEditText;

class SafeClickListener extends StatusClickListener {
	SafeClickListener(DisasterAlertActivity a, LatoEditText et) {
		super(a,et,true,AnalyticsEvent.CLICK_SAFE_IN_DISASTER);
	}
}
