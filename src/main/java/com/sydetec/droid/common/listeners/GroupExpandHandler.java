/*
 * OnGroupExpandListener that wraps each expansion in a GroupExpandEvent and runs it through
 * runGuarded, timing it with the tracker and catching failures from onGroupExpanded.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.widget.ExpandableListView;

import com.sydetec.util.Supplier;

public abstract class GroupExpandHandler extends ActivityHandler implements ExpandableListView.OnGroupExpandListener{

	public GroupExpandHandler(Activity activity, Supplier tracker) {
		super(activity,null,tracker);
	}

	@Override
	public final void onGroupExpand(int groupPosition) {
		GroupExpandEvent event = new GroupExpandEvent(this,groupPosition);
		super.runGuarded(event);
	}
	
	protected abstract void onGroupExpanded(int groupPosition);

}
