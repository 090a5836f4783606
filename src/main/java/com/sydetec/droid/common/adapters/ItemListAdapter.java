/*
 * Adapter for ImageItem rows in the theme's settings list layout. Rows are recycled through
 * convertView and refilled with their label and icon on every call.
 */
package com.sydetec.droid.common.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.droid.common.intro.ImageItem;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

/**
 * Shows ImageItem rows, a label and its icon, in the theme's settings list row.
 */
public class ItemListAdapter extends BaseAdapter {
	private final List<ImageItem> items;

	public ItemListAdapter(List<ImageItem> items) {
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
		ThemeConfig ids = ThemeProvider.getThemeConfig();
		// A new row needs a non-null parent for its context. A recycled row must come from this
		// same layout, since the text and image ids are looked up in it.
		View row = convertView != null ? convertView : AndroidUtils.inflateLayout(parent.getContext(), ids.getSettingsListItemLayout());
		((TextView)row.findViewById(ids.getItemText())).setText(items.get(position).getLabel());
		((ImageView)row.findViewById(ids.getItemImage())).setImageDrawable(items.get(position).getIcon());
		return row;
	}
}
