/*
 * Click handler for the purchase button of the activation dialog: it closes the given dialog and
 * then runs the error task from the license settings.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.support.AndroidUtils;

class DismissAndRefreshAction extends ClickHandler{
  private final AlertDialog dialog;
  
  DismissAndRefreshAction(Activity activity, AlertDialog dialog){
    super(activity);
    this.dialog = dialog;
  }
  
  @Override
  protected void performClick(View v) {
    // The dismiss comes first so the dialog is already closed when the error task runs.
    AndroidUtils.dismissDialog(dialog);
    LicenseConfigProvider.get().getErrorTask().run();
  }
}
