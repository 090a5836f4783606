/*
 * Uploads the "emptracking" folder on demand and logs the outcome. When offline it only logs that
 * nothing could be sent. When online it runs a fresh EmpTrackingUploader with a checker built with
 * true. It then lists the folder again to report whether every file went or how many remain.
 */
package com.sydetec.droid.app.sos.background;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.util.Defaults;
import com.sydetec.util.Supplier;

import java.io.File;

class EmpTrackingSyncTask extends SafeRunnable {
  final BackgroundManager owner;

  EmpTrackingSyncTask(BackgroundManager owner, Supplier m){
    super(m);
    this.owner = owner;
  }

  @Override
  protected void doWork(){
    FeedbackResult result = new FeedbackResult();
    if ( result.isOffline(AppContext.getContext()) ){
      try{
        // Logging failures are printed rather than thrown, so an offline run still ends quietly.
        TrackingManager.createLogger().log("internet is off. couldn't upload emp tracking");
      }catch(Throwable t){
        Defaults.printError(t);
      }
    }else{
      ProcessingChecker checker = new ProcessingChecker(true);
  
      SosPreferences pref = TrackingManager.getPreferences();
  
      File dir = new File(pref.uploadDir,"emptracking");
  
      new EmpTrackingUploader(this, EventType.BACKGROUNDSYNC_UPLOAD_DIR, dir).run(checker,result);

      // Whatever is left in the folder after the upload counts as not uploaded, and that count
      // goes into the log.
      if  ( dir.list().length == 0 ){ 
        TrackingManager.createLogger().log("all tracking files uploaded");
      }else{
        TrackingManager.createLogger().log("tried uploading files. couldn't upload all. " +dir.list().length + " files left");
      }
    }
  }
}
