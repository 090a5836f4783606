/*
 * Click handler that runs a Runnable supplied by the caller when its view is clicked.
 * BillingHelper's already-purchased dialog attaches it to the OK button.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.listeners.ClickHandler;

final class AlreadyPurchasedListener
        extends ClickHandler
{
    final Runnable onConfirm;
    AlreadyPurchasedListener(Activity activity,Runnable onConfirm)
    {
        super(activity);
        this.onConfirm = onConfirm;
    }
    @Override
    protected void performClick(final View view)
    {
        onConfirm.run();
    }
}
