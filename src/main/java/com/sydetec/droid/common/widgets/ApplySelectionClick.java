/*
 * Click handler that commits a multi-choice selection to a spinner and then refreshes it.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class ApplySelectionClick extends ClickHandler {
    final MultiSpinner spinner;
    final MultiChoiceAdapter adapter;

    ApplySelectionClick(MultiSpinner spinner, Activity activity, MultiChoiceAdapter adapter) {
        super(activity);
        this.spinner = spinner;
        this.adapter = adapter;
    }

    @Override
    protected void performClick(View v) {
        // This assigns the adapter's own array, not a copy, so later row toggles change the
        // spinner's checked array too.
        this.spinner.checked = this.adapter.getChecked();
        this.spinner.refresh();
    }
}
