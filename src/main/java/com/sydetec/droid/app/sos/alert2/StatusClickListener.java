/*
 * Shared click handler for the disaster YES and NO buttons. It sends the typed message with its
 * safe flag through the activity, clears the disaster notification and finishes the activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.LatoEditText;

class StatusClickListener extends ClickHandler {
	StatusClickListener(DisasterAlertActivity a, LatoEditText et, boolean b, Supplier s) {
		super(a,s);
		this.statustext = et;
		this.safe = b;
	}
	private final boolean safe;
	private final LatoEditText statustext;
	@Override
	protected void performClick(View v) {
		// The message is read at click time, so whatever is in the field then is sent; an empty
		// field sends an empty message.
		String message = statustext.getText().toString();
		((DisasterAlertActivity)activity).sendDisasterStatus(this.activity,safe,message);
		NotificationManager mNotificationManager = (NotificationManager)((DisasterAlertActivity)activity).getSystemService(Context.NOTIFICATION_SERVICE);
		// 996 is the disaster report notification id
		mNotificationManager.cancel(996);
		((DisasterAlertActivity)activity).finish();
	}
}
