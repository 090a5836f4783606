/*
 * Runs the manager's shared directory uploader once, with a checker built with true and a
 * throwaway result. syncInBackground always starts it through AsyncRunner.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.support.FeedbackResult;

class ForegroundSyncTask extends SafeRunnable {
  final BackgroundManager owner;

  ForegroundSyncTask(BackgroundManager owner){
    super();
    this.owner = owner;
  }

  @Override
  protected void doWork(){
    owner.uploader.run(
      new ProcessingChecker(true), new FeedbackResult()
    );
  }
}
