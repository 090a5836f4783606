/*
 * Runs a fresh VoucherSyncTask built with false, unlike the manager's periodic instance built with
 * true. It uses a KeyRefreshTask, a checker built with true, and the caller's result, so the
 * outcome reaches whoever called runForcedSync.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.common.background.VoucherSyncTask;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.support.FeedbackResult;

class ForcedSyncTask extends SafeRunnable {
  final FeedbackResult params;
  final BackgroundManager owner;

  ForcedSyncTask(BackgroundManager owner, FeedbackResult params){
    this.owner = owner;
    this.params = params;
  }

  @Override
  protected void doWork(){
    new VoucherSyncTask(
      false,new KeyRefreshTask()
    ).run(new ProcessingChecker(true),params);
  }
}
