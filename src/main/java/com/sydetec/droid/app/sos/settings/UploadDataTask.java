/*
 * Runs a data sync for the settings upload item. The background step calls syncNow(false) and
 * returns null. The result step dismisses the wait dialog it was given and shows a "done" toast.
 */
package com.sydetec.droid.app.sos.settings;

import android.app.AlertDialog;
import android.widget.Toast;

import com.sydetec.analytics.codes.AnalyticsEvent;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.common.listeners.BackgroundTask;
import com.sydetec.droid.support.AndroidUtils;

class UploadDataTask extends BackgroundTask {
  /**
   * Shown by the caller before the task starts; this task only dismisses it once the work
   * finishes.
   */
  private final AlertDialog progressDialog;
  UploadDataTask(SosActivity activity, AlertDialog progressDialog){
    super(activity,AnalyticsEvent.DO_UPLOAD_BACKGROUND,AnalyticsEvent.DO_UPLOAD_POSTEXEC);
    this.progressDialog = progressDialog;
  }
  @Override
  protected Object doInBackgroundWork(Object... params) {
    BackgroundManager.getInstance().syncNow(false);
    return null;
  }
  @Override
  protected void onResult(Object result){
    AndroidUtils.dismissDialog(progressDialog);
    Toast.makeText(activity,"done",Toast.LENGTH_LONG).show();
  }
}
