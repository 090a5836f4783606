/*
 * Task with a 30-minute interval that repeats push registration through PushRegistrationHandler.
 * doWork runs it after the audit-event download.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.actions.PushRegistrationHandler;
import com.sydetec.droid.common.background.BackgroundTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.SyncInterval;

class GcmCheckTask extends BackgroundTask{
  GcmCheckTask(){
    super(EventType.BACKGROUNDSYNC_GCMCHECKER,SyncInterval.MIN30.intervalMillis);
  }

  @Override
  protected Object execute(ProcessingChecker pc, FeedbackResult result) {
    // Registration runs only when the checker says it cannot process; otherwise the task does
    // nothing and returns null.
    if ( !pc.canProcess(AppContext.getContext()) ){
      new PushRegistrationHandler().register(AppContext.getContext());
    }
    return null;
  }

  @Override
  protected String getTaskName() {
    return "CheckGcmRegHandler";
  }
}
