/*
 * Daily task that refreshes the address store. doWork runs it after the tracking upload and before
 * the voucher sync.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.startup.AddressStoreProvider;
import com.sydetec.droid.common.background.BackgroundTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.SyncInterval;

class CleanupTask extends BackgroundTask {
  public CleanupTask(){
    super(EventType.BACKGROUNDSYNC_CLEANUP,SyncInterval.DAY1.intervalMillis);
  }

  @Override
  protected Object execute(ProcessingChecker pc, FeedbackResult result) {
    // The store is refreshed only when the checker says it cannot process; otherwise execute does
    // nothing and returns null.
    if ( !pc.canProcess(AppContext.getContext()) ){
      AddressStoreProvider.getInstance().refresh();
    }
    return null;
  }

  @Override
  protected String getTaskName() {
    return "CleanupHandler";
  }
}
