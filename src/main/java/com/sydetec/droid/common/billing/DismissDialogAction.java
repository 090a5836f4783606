/*
 * Runnable adapter that closes one dialog. It is used as the pre-step callback of click handlers
 * so the activation dialog closes before the next screen opens.
 */
package com.sydetec.droid.common.billing;

import android.app.Activity;
import android.app.AlertDialog;

import com.sydetec.droid.common.listeners.RunnableHandler;
import com.sydetec.droid.support.AndroidUtils;

class DismissDialogAction extends RunnableHandler {
  private final AlertDialog dialog;
  DismissDialogAction(Activity activity, AlertDialog dialog){
    super(activity);
    this.dialog = dialog;
  }

  @Override
  protected void execute() {
    AndroidUtils.dismissDialog(dialog);
  }
}
