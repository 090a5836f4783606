/*
 * Click handler for one adapter row: it flips the row's checkbox and records the new state in the
 * adapter's checked array at that row's position.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.sydetec.droid.common.listeners.ClickHandler;

class RowToggleClick extends ClickHandler {
    final MultiChoiceAdapter adapter;
    final CheckBox checkBox;
    final int position;

    RowToggleClick(MultiChoiceAdapter adapter, Activity activity, CheckBox checkBox, int position) {
        super(activity);
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.position = position;
    }

    @Override
    protected void performClick(View v) {
        this.checkBox.setChecked(!this.checkBox.isChecked());
        // The box is read back after toggling, so the array always matches what the row shows.
        this.adapter.checked[this.position] = this.checkBox.isChecked();
    }
}
