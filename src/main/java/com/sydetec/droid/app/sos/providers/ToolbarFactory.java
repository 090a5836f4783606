/*
 * Builds a toolbar for a given title, tied to the activity's current screen and to a back
 * listener. apply adapts this to ThrowingMapper, so callers pass the title as an Object.
 */
package com.sydetec.droid.app.sos.providers;

import android.support.v7.widget.Toolbar;

import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.common.widgets.ToolbarBuilder;

class ToolbarFactory implements ThrowingMapper{
	
	final ToolbarProvider provider;
	
	ToolbarFactory(ToolbarProvider provider){
		this.provider=provider;
	}

	public Toolbar createToolbar(String title) {
		return new ToolbarBuilder().createToolbar(provider.activity, title, provider.activity.getCurrentScreen(), new ToolbarBackListener(this, provider.activity));
	}

	@Override
	public Object apply(Object input) {
		// Any input that is not a String throws ClassCastException here.
		return createToolbar((String)input);
	}
}
