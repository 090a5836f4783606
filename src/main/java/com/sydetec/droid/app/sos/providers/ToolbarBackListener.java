/*
 * Makes the toolbar's back control act like the system back key by forwarding each click to the
 * activity's onBackPressed; ToolbarFactory attaches one to every toolbar it builds.
 */
package com.sydetec.droid.app.sos.providers;

import android.view.View;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.common.listeners.ClickHandler;

class ToolbarBackListener extends ClickHandler{
	
	final ToolbarFactory provider;
	
	ToolbarBackListener(ToolbarFactory provider, SosActivity activity){
		super(activity);
		this.provider=provider;
	}

	@Override
	protected void performClick(View view) {
		((SosActivity)activity).onBackPressed();
	}
}
