/*
 * List adapter that shows each item string as a row with a checkbox, backed by a boolean array
 * that row clicks update in place.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.support.AndroidUtils;

class MultiChoiceAdapter extends BaseAdapter {
    private final Activity activity;
    /**
     * Kept by reference, not copied, so whoever passed it in sees every toggle; it must be at
     * least as long as items.
     */
    final boolean[] checked;
    private final String[] items;

    MultiChoiceAdapter(Activity activity, String[] items, boolean[] checked) {
        this.activity = activity;
        this.items = items;
        this.checked = checked;
    }

    public String getItemText(int pos) {
        return this.items[pos];
    }

    boolean[] getChecked() {
        return this.checked;
    }

    @Override
    public int getCount() {
        return this.items.length;
    }

    @Override
    public Object getItem(int pos) {
        return this.getItemText(pos);
    }

    @Override
    public long getItemId(int pos) {
        return (long)pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a fresh row from the theme's nav list
        // item layout and binds a new toggle handler to this position.
        ThemeConfig rowConfigs = ThemeProvider.getThemeConfig();
        int resourceId = rowConfigs.getNavListItem();
        LinearLayout row = (LinearLayout)AndroidUtils.inflateLayout(this.activity, resourceId);
        LatoTextView textView = (LatoTextView)row.findViewById(rowConfigs.getNavText());
        textView.setText(this.getItemText(position));
        CheckBox checkBox = (CheckBox)row.findViewById(rowConfigs.getNavRightCheckbox());
        // The checkbox is set from the array, so a rebuilt row shows the latest toggled state.
        checkBox.setChecked(this.checked[position]);
        row.setOnClickListener(new RowToggleClick(this, activity, checkBox, position));
        return row;
    }
}
