/*
 * An adapter over a fixed list of FaqItem. Each row shows one item's question and answer, and the
 * list view itself comes from ListItemAdapter's factory.
 */
package com.sydetec.droid.common.lists;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sydetec.droid.common.model.FaqItem;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.selector.adapter.ListItemAdapter;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

/**
 * Shows questions with their answers in the theme's question-and-answer row.
 */
public class FaqAdapter extends BaseAdapter {
	private final List<FaqItem> items;

	public FaqAdapter(List<FaqItem> items) {
		this.items = items;
	}

	public static ListView createListView(Activity activity) {
		return ListItemAdapter.createListView(activity);
	}

	@Override public int getCount() { return items.size(); }
	@Override public Object getItem(int position) { return items.get(position); }
	/**
	 * The id is just the position, so an id stays tied to its item only while the list is
	 * unchanged.
	 */
	@Override public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ThemeConfig ids = ThemeProvider.getThemeConfig();
		// A recycled row is reused as it is, and only its two texts are replaced. All rows must
		// therefore come from the same question-and-answer layout.
		View row = convertView != null ? convertView : AndroidUtils.inflateLayout(parent.getContext(), ids.getQuesAnswerItem());
		((TextView)row.findViewById(ids.getQuesText())).setText(items.get(position).getQuestion());
		((TextView)row.findViewById(ids.getAnsText())).setText(items.get(position).getAnswer());
		return row;
	}
}
