/*
 * Downloads voucher codes through the service. BackgroundManager and ForcedSyncTask pass it to
 * VoucherSyncTask.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.common.listeners.SafeRunnable;

import java.io.IOException;

class KeyRefreshTask extends SafeRunnable {
  KeyRefreshTask(){}

  @Override
  protected void doWork()throws IOException{
    SoServiceHolder.getService().downloadVouchers();
  }
}
