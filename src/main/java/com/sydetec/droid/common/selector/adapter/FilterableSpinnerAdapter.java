/*
 * Spinner adapter over CodedEntity rows that can be narrowed by code text. getFilter creates a
 * TextFilter once, which copies the current items. Each filter result then replaces this adapter's
 * items in place, so getCount and getView show the latest matches.
 */
package com.sydetec.droid.common.selector.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sydetec.core.orm.base.CodedEntity;
import com.sydetec.droid.support.AndroidUtils;

import java.util.List;

public class FilterableSpinnerAdapter extends BaseAdapter implements Filterable {
    /**
     * Package-visible so TextFilter can clear and refill it; it is the same list object that was
     * passed to the constructor.
     */
    List<CodedEntity> items;
    private Activity activity;
    private Filter filter;    
    public FilterableSpinnerAdapter() {
    }
    public FilterableSpinnerAdapter(Activity activity, List<CodedEntity> items) {
        this.activity = activity;
        this.items = items;
    }
    public CodedEntity getEntry(int idx) {
        return items.get(idx);
    }
    @Override public int getCount() {
        return items.size();
    }
    @Override public Filter getFilter() {
        if(this.filter == null) {
            this.filter = new TextFilter(items, this);
        }
        return this.filter;
    }
    @Override public Object getItem(int position) {
        return getEntry(position);
    }
    @Override public long getItemId(int position) {
        return position;
    }
    @Override public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) AndroidUtils.inflateLayout(activity, android.R.layout.simple_list_item_1);
        CodedEntity entry = getEntry(position);
        // A null entry is drawn as a prompt row.
        if(entry == null) {
            tv.setText("Please Select");
        }else {
            tv.setText(entry.getDisplayName());
        }
        return tv;
    }
}
