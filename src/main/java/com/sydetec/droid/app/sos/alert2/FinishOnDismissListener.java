/*
 * Finishes the disaster alert activity when its dialog is dismissed, so closing the dialog also
 * closes the screen.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.DialogInterface;

class FinishOnDismissListener implements DialogInterface.OnDismissListener {
	FinishOnDismissListener(DisasterAlertActivity a) {
		this.activity = a;
	}
	private final DisasterAlertActivity activity;
	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.finish();
	}
}
