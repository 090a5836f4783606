/*
 * Base fragment that builds a container holding a subclass-made header followed by an expandable
 * event list. onCreateView inflates both layouts through the activity field and adds the header
 * before the list so it comes first. It then attaches GroupExpandAction and an
 * IndicatorBoundsListener and returns its own container rather than using the passed parent.
 * EventsLoadTask reads and clears showHint, so the marker hint appears once per fragment instance.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.sydetec.droid.support.AndroidUtils;

public abstract class EventsFragment extends Fragment{

	protected Activity activity;
	protected ExpandableListView expandableList;
	protected LinearLayout container;
	protected int groupIndex = 0;
	boolean showHint = true;

	protected abstract int getListId();

	protected abstract View createHeader(Activity activity);

	protected abstract int getContainerId();
	
	protected abstract int getRefreshImageId();
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		expandableList = (ExpandableListView) AndroidUtils.inflateLayout(activity, getListId());
		this.container = (LinearLayout)AndroidUtils.inflateLayout(activity,getContainerId());
		View header = createHeader(activity);
		this.container.addView(header);
		this.container.addView(expandableList);
		expandableList.setOnGroupExpandListener(new GroupExpandAction(activity, this));
		expandableList.getViewTreeObserver().addOnGlobalLayoutListener(new IndicatorBoundsListener(expandableList));
		return this.container;
	}


	

}
