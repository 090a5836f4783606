/*
 * Click handler bound to the trial button. It runs the settings' stop task on every click and
 * keeps no state.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.view.View;

import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.listeners.ClickHandler;

public class RestoreAction extends ClickHandler{
  protected RestoreAction(Activity activity){
    super(activity);
  }
  
  @Override
  protected void performClick(View v) {
    LicenseConfigProvider.get().getStopTask().run();
  }
}
