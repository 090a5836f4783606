/*
 * Adapter for a list of strings, one per row, using the label layout and text view ids from
 * ThemeProvider's current ThemeConfig. A new row is inflated once and its TextView is cached in a
 * TextHolder tag; a recycled row only gets new text. indexOfValue maps a string back to its
 * position.
 */
package com.sydetec.droid.common.selector.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows plain strings in the label layout from ThemeProvider, all in color #333333.
 */
public class StringListAdapter extends BaseAdapter {
    private final Activity activity;
    private final int textColor;
    /**
     * The constructor replaces this with the caller's list, which is not copied.
     */
    private List<String> items = new ArrayList<String>();
    public StringListAdapter(Activity activity,final List<String> entries){
        this.activity = activity;
        this.textColor = Color.parseColor("#333333");
        this.items = entries;
    }
    
    /**
     * Linear scan using equals that returns the first match, or -1 if absent; for example
     * ["a","b","a"] gives 0 for "a". A null item in the list throws here, because equals is called
     * on the item.
     */
    public int indexOfValue(String value) {
        for(int idx=0; idx < this.items.size(); idx++) {
            if(this.items.get(idx).equals(value)) {
                return idx;
            }
        }
        return -1;
    }
    
    public String getValue(int idx) {
        return items.get(idx);
    }
    @Override public int getCount() {return items.size();}
    @Override public Object getItem(int position) {return getValue(position);}
    @Override public long getItemId(int position) {return position;}
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextHolder holder = null;
        if (convertView == null) {
            // The theme is read only when a row is inflated, so a theme change affects only rows
            // inflated after it.
            ThemeConfig themeColors = ThemeProvider.getThemeConfig();
            int mTextViewResourceId = themeColors.getLabel();
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout root's own params are not applied; the text
            // view gets list layout params below instead.
            convertView = (TextView)inflater.inflate(mTextViewResourceId, null);
            holder = new TextHolder();
            holder.text = (TextView)convertView.findViewById(themeColors.getLabelTextView());
            holder.text.setTextColor(this.textColor);
            holder.text.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            convertView.setTag(holder);
        }else {
            holder = (TextHolder) convertView.getTag();
        }
        holder.text.setText(getValue(position));
        return convertView;
    }
}
