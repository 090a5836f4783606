/*
 * List adapter that shows PointOfInterest items by name in single-line rows and can find an item
 * by its address. Rows are recycled through a LocationRowHolder kept in each view's tag.
 */
package com.sydetec.droid.app.sos.ui;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

public class LocationListAdapter extends BaseAdapter {
	private final Activity context;
	/**
	 * Every element is cast to PointOfInterest, so the list may hold only those.
	 */
	private List items;

	public LocationListAdapter(Activity context, List items) {
		this.context = context;
		this.items = items;
	}

	/**
	 * Compares against the address, not the displayed name. Returns the first match, or -1 if
	 * nothing matches.
	 */
	public int indexOfAddress(String address) {
		// TextUtils.equals treats two nulls as equal, so a null address matches the first POI
		// whose address is also null.
		int size = items.size();
		for (int i=0;i<size;i++) {
			PointOfInterest poi = (PointOfInterest)items.get(i);
			if (TextUtils.equals(poi.getAddress(), address))
				return i;
		}
		return -1;
	}

	public PointOfInterest getItemAt(int position) {
		return (PointOfInterest)items.get(position);
	}

	@Override
	public int getCount()         { return items.size(); }
	@Override
	public Object getItem(int position) { return getItemAt(position); }
	/**
	 * Every row has id 0, so item ids can't tell rows apart.
	 */
	@Override
	public long getItemId(int position) { return 0; }

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no view to recycle; the holder goes into its
		// tag so later calls skip findViewById.
		if (convertView == null) {
			convertView = AndroidUtils.inflateLayout(context, android.R.layout.simple_list_item_1);
			LocationRowHolder view = new LocationRowHolder();
			view.label = (TextView)convertView.findViewById(android.R.id.text1);
			convertView.setTag(view);
		}
		final LocationRowHolder holder = (LocationRowHolder)convertView.getTag();
		PointOfInterest item = (PointOfInterest)items.get(position);
		holder.label.setText(item.getName());
		// The colour is set on every bind, so recycled rows always get the same dark grey.
		holder.label.setTextColor(Color.parseColor("#333333"));
		return convertView;
	}
}
