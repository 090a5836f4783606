/*
 * Gives the shared view code a toolbar factory bound to SosActivity, routes screen changes to the
 * activity and supplies the toolbar height resource. Each getToolbarFactory call creates a new
 * factory, and the activity's current screen is read only when a toolbar is built.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.resource.ExitAnimationIds;
import com.sydetec.droid.common.providers.ViewHost;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.sos.vsafe.R;

public class ToolbarProvider extends ExitAnimationIds implements ViewHost {

	/**
	 * Package-visible so that ToolbarFactory can reach the activity and its current screen.
	 */
	SosActivity activity;
	
	public ToolbarProvider(SosActivity activity){
		this.activity=activity;
	}
	
	@Override
	public ThrowingMapper getToolbarFactory() {
		return new ToolbarFactory(this);
	}

	@Override
	public void setCurrentScreen(Screen cb) {
		activity.setScreen(cb);
	}

	@Override
	public int getToolbarHeightRes() {
		return R.dimen.standard_title_bar_height;
	}
}
