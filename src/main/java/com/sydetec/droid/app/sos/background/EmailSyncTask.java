package com.sydetec.droid.app.sos.background;

import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.util.IoUtils;
import com.sydetec.util.Supplier;

import java.io.File;

class EmailSyncTask extends SafeRunnable {
  final BackgroundManager owner;

  EmailSyncTask(BackgroundManager owner, Supplier m){
    super(m);
    this.owner = owner;
  }

  /**
   * refSize records whether any alert emails were pending before the upload. logEmailsUploaded runs
   * only if some were pending and both folders are empty afterwards. The pending flag is cleared
   * whenever both are empty, and flushUploads runs in every case.
   */
  @Override
  protected void doWork(){
    FeedbackResult result = new FeedbackResult();

    ProcessingChecker checker = new ProcessingChecker(true);

    SosPreferences pref = TrackingManager.getPreferences();

    File emailsDir = new File(pref.uploadDir,"emails");
    File walkEmailsDir = new File(pref.uploadDir,"walkemails");

    int refSize = 0;

    if (IoUtils.listFiles(emailsDir).size() > 0 ||
       IoUtils.listFiles(walkEmailsDir).size() > 0 ){
      refSize = 1;
    }

    owner.uploader.run(checker,result);

    if (IoUtils.listFiles(emailsDir).size() == 0 &&
        IoUtils.listFiles(walkEmailsDir).size() == 0){
      if (refSize > 0 ){
        TrackingManager.createLogger().logEmailsUploaded();
      }
      pref.setAlertEmailUploadPending(false);
    }
    owner.flushUploads();
  }
}
