/*
 * Feeds an expandable list whose groups are String headers and whose children are ItemData rows
 * looked up by group. Each object in the groups list is the key into childrenByGroup, whose value
 * is the List of ItemData for that group. Subclasses supply every layout and view id, the alarm
 * and default icons, and the current location that the navigate listeners read. Child rows come in
 * two styles, building rows titled Police or Hospital and incident rows, and each style is wired
 * to its own dialog-opening click listener.
 */
package com.sydetec.droid.eventslider;

import android.app.Activity;
import android.graphics.Typeface;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.droid.model.ItemData;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;
import java.util.Map;

public abstract class EventGroupAdapter extends BaseExpandableListAdapter {

	protected Activity activity;
	private List groups;
	private Map childrenByGroup;
	
	public EventGroupAdapter(Activity activity, List groups, Map childrenByGroup){
		this.activity = activity;
		this.groups = groups;
		this.childrenByGroup = childrenByGroup;
	}
	
	protected abstract Location getLocation();

	protected abstract int getChildLayoutId();

	protected abstract int getIconId();

	protected abstract int getTitleId();

	protected abstract int getDetailId();

	protected abstract int getSubtitleId();

	protected abstract int getExtraId();
	
	@Override
	public Object getChild(int groupPos, int childPos) {
		Object group = groups.get(groupPos);
		// A group with no entry in the map fails here, so every group needs a list, even an empty
		// one.
		return ((List)childrenByGroup.get(group)).get(childPos);
	}

	@Override
	public long getChildId(int groupPos, int childPos) {
		// Ids are plain positions and hasStableIds returns false, so nothing should rely on an id
		// staying with the same child across data changes.
		return childPos;
	}

	@Override
	public View getChildView(final int groupPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
		final ItemData child = (ItemData)getChild(groupPos, childPos);
		ChildViewHolder childVH = null;
		
		// A new row caches its five views in a ChildViewHolder stored as the view tag, so a
		// recycled row skips the findViewById calls.
		if (convertView == null) {
			convertView = AndroidUtils.inflateLayout(activity, getChildLayoutId());
			
			childVH = new ChildViewHolder();
			
			childVH.icon = (ImageView)convertView.findViewById(getIconId());
			childVH.title = (TextView)convertView.findViewById(getTitleId());
			childVH.detail = (TextView)convertView.findViewById(getDetailId());
			childVH.subtitle = (TextView)convertView.findViewById(getSubtitleId());
			childVH.extra = (TextView)convertView.findViewById(getExtraId());
			
			convertView.setTag(childVH);
		} else {
			childVH = (ChildViewHolder)convertView.getTag();
		}
		
		// Building rows hide the icon and extra field and show the footer and detail, which
		// loadPlaces fills with the building name and address.
		if(child.getTitle().equals("Police") || child.getTitle().equals("Hospital")){
			childVH.icon.setVisibility(View.GONE);
			childVH.title.setText(child.getFooter());
			childVH.detail.setText(child.getDetail());
			childVH.extra.setVisibility(View.GONE);
			convertView.setOnClickListener(new BuildingClickListener(activity, this,child));
		}else{
			// Visibility is set back to VISIBLE because a recycled view may last have shown a
			// building row with these views hidden.
			childVH.icon.setVisibility(View.VISIBLE);
			childVH.extra.setVisibility(View.VISIBLE);
			if(child.getTitle().equals("Alarm")){
				childVH.icon.setImageResource(getAlarmIconId());
			}else{
				childVH.icon.setImageResource(getDefaultIconId());
			}
			childVH.title.setText(child.getTitle());
			childVH.detail.setText(child.getSubtitle());
			childVH.extra.setText((child.getDetail() != null) ? child.getDetail() : "");
			// A new listener is attached on every bind because a recycled row can now show a
			// different child.
			convertView.setOnClickListener(new IncidentClickListener(activity, this ,child));
		}
		String summary = child.getSummary();
		// The summary fills the subtitle in both styles; for buildings it holds the formatted
		// distance followed by " away".
		childVH.subtitle.setText(summary);
		return convertView;
	}

	protected abstract int getAlarmIconId();

	protected abstract int getDefaultIconId();

	@Override
	public int getChildrenCount(int groupPos) {
		Object group = groups.get(groupPos);
		return ((List)childrenByGroup.get(group)).size();
	}
	
	@Override
	public Object getGroup(int groupPos) {
		return groups.get(groupPos);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPos) {
		return groupPos;
	}

	@Override
	public View getGroupView(int groupPos, boolean isExpanded, View convertView, ViewGroup parent) {
		// The group object is cast to String, so the groups list must hold Strings.
		String groupText = (String)getGroup(groupPos);
		
		if(convertView == null)
			convertView = AndroidUtils.inflateLayout(activity, getGroupLayoutId());
		
		CheckedTextView textView = (CheckedTextView)convertView.findViewById(getGroupTextId());
		textView.setTypeface(null, Typeface.BOLD);
		textView.setText(groupText);
		
		// The group at position 2 hides its expand indicator; INVISIBLE keeps the indicator's
		// space so the header text lines up with the other groups.
		if(groupPos == 2){
			convertView.findViewById(getIndicatorId()).setVisibility(View.INVISIBLE);
		}else{
			convertView.findViewById(getIndicatorId()).setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}

	protected abstract int getGroupLayoutId();

	@Override
	public boolean hasStableIds() {
		return false;
	}

	protected abstract int getGroupTextId();

	@Override
	public boolean isChildSelectable(int groupPos, int childPos) {
		return true;
	}

	protected abstract int getIndicatorId();

}
