/*
 * Click handler that copies a spinner's pending selection into its committed selection.
 */
package com.sydetec.droid.common.widgets;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

class PendingSelectionCommit extends ClickHandler {
    final MultiSpinner spinner;

    PendingSelectionCommit(MultiSpinner spinner, Activity activity) {
        super(activity);
        this.spinner = spinner;
    }

    @Override
    protected void performClick(View v) {
        // Copies element by element, so the checked array object keeps its identity;
        // pendingChecked must be at least as long as checked.
        for(int i = 0; i < this.spinner.checked.length; ++i) {
            this.spinner.checked[i] = this.spinner.pendingChecked[i];
        }

    }
}
