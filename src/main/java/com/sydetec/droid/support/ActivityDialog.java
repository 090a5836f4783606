/*
 * A ClickHandler subclass, returned by AndroidUtils.createTrackedListener, that passes its
 * activity and supplier to the base class and has an empty click body.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.util.Supplier;

final class ActivityDialog extends ClickHandler {

    ActivityDialog(Activity activity, Supplier dataSupplier) {
        super(activity, dataSupplier);
    }

    @Override
    protected void performClick(View view) {}
}
