/*
 * Status click for the NO button: it reports the user as not safe and logs the not-safe analytics
 * event.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.common.widgets.LatoEditText;

class NotSafeClickListener extends StatusClickListener {
	NotSafeClickListener(DisasterAlertActivity a, LatoEditText et) {
		super(a,et,false,AnalyticsEvent.CLICK_NOT_SAFE_IN_DISASTER);
	}
}
