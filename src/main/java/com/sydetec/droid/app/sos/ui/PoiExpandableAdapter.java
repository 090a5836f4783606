/*
 * Expandable list adapter for the police and hospital groups. It supplies EventGroupAdapter with
 * the child and group row layouts, the view ids and the default and alarm icons. The group names
 * and the map of items per group come from the caller.
 */
package com.sydetec.droid.app.sos.ui;

import android.location.Location;

import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.eventslider.EventGroupAdapter;
import com.sydetec.sos.vsafe.R;

import java.util.List;
import java.util.Map;

public class PoiExpandableAdapter extends EventGroupAdapter {
	public PoiExpandableAdapter(SosActivity activity, List items, Map itemsMap) {
		super(activity,items,itemsMap);
	}

	@Override
	protected Location getLocation() {
		return null;
	}
	
	/**
	 * Ids EventGroupAdapter uses to inflate and fill child rows; they must exist in child_row.
	 */
	@Override protected int getChildLayoutId()   { return R.layout.child_row; }
	@Override protected int getIconId()          { return R.id.childImage; }
	@Override protected int getTitleId()         { return R.id.childText; }
	@Override protected int getDetailId()        { return R.id.childText1; }
	@Override protected int getSubtitleId()      { return R.id.childText2; }
	@Override protected int getExtraId()         { return R.id.childText3; }
	/**
	 * Group rows use group_row, with textView1 as the label and groupDivider as the indicator.
	 */
	@Override protected int getGroupLayoutId()   { return R.layout.group_row; }
	@Override protected int getGroupTextId()     { return R.id.textView1; }
	@Override protected int getIndicatorId()     { return R.id.groupDivider; }
	@Override protected int getDefaultIconId()   { return R.drawable.report_icon; }
	@Override protected int getAlarmIconId()     { return R.drawable.incident_icon; }
}
