/*
 * Handles EULA cancel by finishing the activity and applying the view host's exit-from-right
 * animation.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.common.providers.ViewHost;

class EulaCancelClick extends ClickHandler {
	private final ViewHost viewHost;
	EulaCancelClick(Activity activity, ViewHost viewHost){
		super(activity, EventType.CLICK_EULA_CANCEL);
		this.viewHost = viewHost;
	}
	
	@Override
	protected void performClick(View v) {
		activity.finish();
		// Called after finish so this pair replaces the default closing transition. The 0 means no
		// enter animation.
		activity.overridePendingTransition(0, viewHost.getExitFromRightAnimation());
	}
}
