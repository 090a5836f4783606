/*
 * Singleton that owns the app's background sync tasks and runs them. doWork runs them all in a
 * fixed order with one shared checker and result, then posts a licence-expiry reminder if one is
 * due. The public methods run a single task or a small group, either on the caller's thread or
 * through AsyncRunner. The directory uploader is shared with the task classes through a
 * package-visible field.
 */
package com.sydetec.droid.app.sos.background;

import android.content.Intent;

import com.sydetec.droid.app.sos.actions.SosPreferences;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.common.analytics.AnalyticsAuditSyncTask;
import com.sydetec.droid.common.analytics.HitRecorder;
import com.sydetec.droid.common.background.AsyncRunner;
import com.sydetec.droid.common.sync.MessageSyncTask;
import com.sydetec.droid.common.background.ProcessingChecker;
import com.sydetec.droid.common.background.DirectoryUploadTask;
import com.sydetec.droid.common.background.VoucherSyncTask;
import com.sydetec.droid.common.holders.LicenseExpiryHolder;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.common.providers.AppInfo;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.FeedbackResult;
import com.sydetec.droid.support.NotificationLauncher;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

public class BackgroundManager extends SafeRunnable {
  /**
   * The instance is created on the first getInstance call and reused afterwards.
   */
  private static BackgroundManager instance;
  
  private final AuditEventDownloader downloader = new AuditEventDownloader();
  private final GcmCheckTask gcmCheck = new GcmCheckTask();
  private final LicenseSyncJob sosUploads = new LicenseSyncJob();
  /**
   * This periodic voucher sync is built with true. Its KeyRefreshTask downloads the voucher codes.
   */
  private final VoucherSyncTask forcedSync = new VoucherSyncTask(
    true,new KeyRefreshTask()
  );

  private final TrackingSyncJob empTracking = new TrackingSyncJob();
  private final CleanupTask cleanupTask = new CleanupTask();

  /**
   * Message sync against the service. SyncThrottle's isExpired sets how often it is due.
   */
  private final MessageSyncTask throttle = new SyncThrottle(
    this, SoServiceHolder.getService()
  );

  private final AnalyticsAuditSyncTask dataSync;

  /**
   * This field is package-visible so that BackgroundSyncTask, ForegroundSyncTask and EmailSyncTask
   * run this same uploader.
   */
  final DirectoryUploadTask uploader;

  private BackgroundManager(){
    SosPreferences pref = TrackingManager.getPreferences();
    File uploadDir = pref.uploadDir;
    // One uploader covers ten subfolders of the upload directory. EmailSyncTask and
    // EmpTrackingSyncTask look up "emails", "walkemails" and "emptracking" by the same names, so
    // the names must match.
    uploader = new EmailUploader(
      this,
      EventType.BACKGROUNDSYNC_UPLOAD_DIR,
      new File(uploadDir,"gcm"),
      new File(uploadDir,"trackingconfig"),
      new File(uploadDir,"emptracking"),
      new File(uploadDir,"alarms"),
      new File(uploadDir,"walkevents"),
      new File(uploadDir,"emails"),
      new File(uploadDir,"walkemails"),
      new File(uploadDir,"feedback"),
      new File(uploadDir,"disaster"),
      new File(uploadDir, "mobile")
    );
    // The analytics folder has its own uploader, wrapped in AnalyticsAuditSyncTask. doWork and
    // flushUploads both run it.
    dataSync = new AnalyticsAuditSyncTask(new EmailUploader(
      this,
      EventType.BACKGROUNDSYNC_ANALYTICS,
      new File(pref.analyticsDir, HitRecorder.FOLDER)
    ));
  }

  public static BackgroundManager getInstance(){
    if (instance == null){
      instance = new BackgroundManager();
    }
    return instance;
  }

  static Logger getLogger(){
    return Logger.getLogger("BackgroundManager");
  }

  public void scheduleBackgroundSync(){
    EmpTrackingSyncTask task = new EmpTrackingSyncTask(this,null);
    AsyncRunner.create().execute(task);
  }

  public void downloadEvents(FeedbackResult result) {
    // Entry points called on demand build their checker with true; the periodic doWork builds its
    // checker with false.
    ProcessingChecker checker = new ProcessingChecker(true);
    downloader.run(checker, result);
  }

  /**
   * When asynch is true the task goes to AsyncRunner; when false it runs on the caller's thread
   * before returning.
   */
  public void runForcedSync(FeedbackResult result, boolean asynch){
    SafeRunnable task = new ForcedSyncTask(this, result);
    if (asynch){
      AsyncRunner.create().execute(task);
    }else{
      task.run();
    }
  }

  public void syncNow(boolean asynch){
    SafeRunnable task = new EmailSyncTask(this,null);
    if (asynch){
      AsyncRunner.create().execute(task);
    }else{
      task.run();
    }
  }

  public void flushUploads() {
    FeedbackResult r = new FeedbackResult();
    ProcessingChecker checker = new ProcessingChecker(true);
    dataSync.run(checker,r);
  }

  public void uploadEvents(FeedbackResult result){
    ProcessingChecker checker = new ProcessingChecker(true);
    sosUploads.run(checker,result);
  }

  public void syncImmediate(boolean asynch){
    SafeRunnable task = new BackgroundSyncTask(this);
    if (asynch){
      AsyncRunner.create().execute(task);
    }else{
      task.run();
    }
  }

  public void startEmailSync(){
    if (AndroidUtils.isNetworkAvailable(AppContext.getContext())){
      // License activation starts only when a network is available; the AsyncTask receives no
      // arguments.
      new LicenseActivationTask(this).execute((Object[])null);
    }
  }

  @Override
  protected void doWork(){
    // Every task shares this checker and result. Message sync runs first, analytics upload last,
    // and the expiry reminder runs after everything else.
    ProcessingChecker checker = new ProcessingChecker(false);
    FeedbackResult result = new FeedbackResult();

    throttle.run(checker,result);

    sosUploads.run(checker, result);

    downloader.run(checker, result);

    gcmCheck.run(checker, result);

    uploader.run(checker, result);

    empTracking.run(checker,result);

    cleanupTask.run(checker,result);

    forcedSync.run(checker, result);

    dataSync.run(checker, result);

    notifyLicenseExpiry();
  }

  /** Licence-expiry reminder: in the policy's window or past expiry, a notification opening the nudge screen. */
  private void notifyLicenseExpiry(){
    AppInfo policy = LicenseExpiryHolder.getProvider();
    long now = System.currentTimeMillis();
    // soon means now falls in [endTime, startTime). If now equals startTime exactly, neither case
    // holds and no reminder is posted.
    boolean soon = policy.getEndTime() <= now && now < policy.getStartTime();
    if (policy.isEnabled() && (soon || now > policy.getStartTime())){
      // The "day" extra is the number of days left. For example, 2.5 days before start gives ceil
      // 3; 1.5 days after start gives -1.5, and floor makes it -2.
      double days = (policy.getStartTime() - now) / (double) TimeUnit.DAYS.toMillis(1);
      Intent intent = new Intent(AppContext.getContext(), policy.getTargetClass()).putExtra("ecommnudge", true)
        .putExtra("day", (int) (soon ? Math.ceil(days) : Math.floor(days))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      // A reminder before expiry shows the policy URL as its text; after expiry it shows the
      // policy key.
      NotificationLauncher.showIntentNotification(AppContext.getContext(), intent, policy.getTitle(),
        soon ? policy.getUrl() : policy.getKey(), policy.getIconId(), 997);
    }
  }

  public void syncInBackground(){
    // This runs only the shared uploader, and always asynchronously.
    ForegroundSyncTask task = new ForegroundSyncTask(this);
    AsyncRunner.create().execute(task);
  }
}
