/*
 * Resets a spinner's selection arrays whenever its adapter's data changes.
 */
package com.sydetec.droid.common.widgets;

import android.database.DataSetObserver;

class MultiSpinnerDataObserver extends DataSetObserver {
    final MultiSpinner spinner;

    MultiSpinnerDataObserver(MultiSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onChanged() {
        // New arrays sized to the adapter count replace the old ones, which ends any sharing of
        // them; pending entries start false and committed ones start at defaultChecked.
        this.spinner.pendingChecked = new boolean[this.spinner.adapter.getCount()];
        this.spinner.checked = new boolean[this.spinner.adapter.getCount()];

        for(int i = 0; i < this.spinner.checked.length; ++i) {
            this.spinner.pendingChecked[i] = false;
            this.spinner.checked[i] = this.spinner.defaultChecked;
        }

    }
}
