/*
 * Adapter for OptionItem choices drawn with the theme's nav row layout. Each row is inflated once
 * and kept in a SparseArray by position, and convertView is never used. A row's look is therefore
 * fixed at its first getView call, and later changes to that item do not show. View ids come from
 * ThemeProvider's ThemeConfig when the row is built.
 */
package com.sydetec.droid.common.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.droid.common.list.model.OptionItem;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

/**
 * Shows OptionItem rows in the theme's nav list row: a left border in the item's colour, its text,
 * its right icon (hidden for -1) and a checkbox, shown for enabled items and checked for required
 * ones. A position's row is built on its first call and handed back on later ones, so getView also
 * works without a parent and returns the row the list shows.
 */
public class FeatureItemAdapter extends BaseAdapter {
	private final Activity activity;
	private final List<? extends OptionItem> items;
	/**
	 * Rows are never removed, so the array holds one view for every position ever shown.
	 */
	private final SparseArray<View> rows = new SparseArray<View>();

	public FeatureItemAdapter(Activity activity, List<? extends OptionItem> items) {
		this.activity = activity;
		this.items = items;
	}

	@Override public int getCount() { return items.size(); }
	@Override public Object getItem(int position) { return items.get(position); }
	/**
	 * The id is simply the position.
	 */
	@Override public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if( rows.get(position) != null ) return rows.get(position);
		OptionItem item = items.get(position);
		ThemeConfig ids = ThemeProvider.getThemeConfig();
		View row = AndroidUtils.inflateLayout(activity, ids.getNavListItem());
		// The item's key must be a colour string that Color.parseColor accepts, such as "#FF0000";
		// any other string makes it throw IllegalArgumentException.
		row.findViewById(ids.getNavLeftBorder()).setBackgroundColor(Color.parseColor(item.getKey()));
		((TextView)row.findViewById(ids.getNavText())).setText(item.getText());
		ImageView icon = (ImageView)row.findViewById(ids.getNavRightIcon());
		// A resource id of -1 means no icon, so the image view is removed from the layout.
		if( item.getResId() != -1 ) icon.setImageResource(item.getResId());
		else icon.setVisibility(View.GONE);
		CheckBox checkBox = (CheckBox)row.findViewById(ids.getNavRightCheckbox());
		checkBox.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);
		// The checked state comes from isRequired even when the checkbox is hidden.
		checkBox.setChecked(item.isRequired());
		rows.put(position, row);
		return row;
	}
}
