/*
 * Click handler for the one-year option. It runs the settings' error task on every click and keeps
 * no state.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.listeners.ClickHandler;

public class RenewClickAction extends ClickHandler{
  protected RenewClickAction(Activity activity){
    super(activity);
  }

  @Override
  protected void performClick(View v) {
    LicenseConfigProvider.get().getErrorTask().run();
  }
}
