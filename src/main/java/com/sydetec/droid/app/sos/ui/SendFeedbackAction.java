/*
 * Turns the feedback dialog's contents into a report for upload. Blank text is refused with a
 * toast. Otherwise a FeedbackReport with the sender email, device model and OS id is encoded into
 * a file under uploadDir, zipped with two log files, and the raw file is deleted. The zip is
 * copied to external storage when that is available, then an immediate sync is requested.
 */
package com.sydetec.droid.app.sos.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.DataStreams;
import com.sydetec.codec.ProtoType;
import com.sydetec.a.c.device.DeviceInfo;
import com.sydetec.travel.model.FeedbackReport;
import com.sydetec.core.util.ZipUtil;
import com.sydetec.droid.app.sos.actions.PushRegistrationHandler;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.listeners.ClickHandler;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.support.FileUtils;
import com.sydetec.droid.support.TraceSession;
import com.sydetec.sos.vsafe.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class SendFeedbackAction extends ClickHandler {

  private final LinearLayout layout;

  public SendFeedbackAction(SosActivity activity, LinearLayout layout) {
    super(activity);
    this.layout = layout;
  }

  @Override
  protected void performClick(View view) throws IOException {
    RadioGroup radioGrp = (RadioGroup) layout.findViewById(R.id.sendFeedbackRadioGrp);
    int selected = radioGrp.getCheckedRadioButtonId();
    LatoEditText feedback = (LatoEditText) layout.findViewById(R.id.sendFeedbackInputBox);
    String input = feedback.getText().toString();
    // Text made only of whitespace counts as empty, so nothing is written or synced.
    if( input.trim().isEmpty() ){
      Toast.makeText(activity, "Feedback cannot be empty.", Toast.LENGTH_LONG).show();
    }
    else {
      FeedbackReport rpt = new FeedbackReport();
      rpt.setTimestamp(System.currentTimeMillis());
      rpt.setFeedback(input);
      rpt.setFrom(RegistrationState.getInstance().getRegisteredEmail());
      DeviceInfo uiConfig = TraceSession.get(activity, PushRegistrationHandler.class).registration.getDeviceInfo();
      rpt.setModel(uiConfig.getModel());
      rpt.setOsId(uiConfig.getOsId());
      // Only the two known radio ids set a type. With no button checked, getCheckedRadioButtonId
      // returns -1 and setRptType is never called.
      switch ( selected ){
      case R.id.sendFeedbackRadioSuggestion:
        rpt.setRptType("Feedback");
        break;
      case R.id.sendFeedbackRadioBug:
        rpt.setRptType("Bug");
        break;
      }
      File feedbackFile = SosHelper.pushFeedbackFile(TrackingManager.getPreferences().uploadDir, "feedback", 0);
      DataStream bfos = DataStreams.create();
      // The report is encoded with the SOS_PUSH_FEEDBACK_DATA_V1 mapper and written to the file
      // before finish is called.
      bfos.write(ProtoType.SOS_PUSH_FEEDBACK_DATA_V1.mapper(), rpt);
      bfos.writeTo(feedbackFile);
      bfos.finish();
      // Bundle the report together with the log files into a zip of the same base name
      int idx = feedbackFile.getName().lastIndexOf('.');
      // The file name must contain a dot. A file named report.bin gives idx 6 and the base name
      // report, so the zip becomes report.zip in uploadDir/feedback.
      String fileNameNew = feedbackFile.getName().substring(0, idx);
      File zipFile = new File(new File(TrackingManager.getPreferences().uploadDir, "feedback"), fileNameNew + ".zip");
      ZipUtil.zipFiles(Arrays.asList(feedbackFile, new File(TrackingManager.getPreferences().dataDir, "log.log"), new File(TrackingManager.getPreferences().dataDir, "log1.log")), zipFile);
      // Deleting the raw file after zipping leaves the zip as the only copy of the report.
      feedbackFile.delete();
      // getExternalFilesDir returns null when shared storage is unavailable. The export copy is
      // then skipped, and only the zip under uploadDir remains.
      File exportDir = activity.getExternalFilesDir(null);
      if( exportDir != null ){
        FileUtils.copy(zipFile, new File(exportDir, zipFile.getName()));
      }
      // The sync is requested last, after the zip and any export copy exist.
      BackgroundManager.getInstance().syncNow(true);
    }
  }

}
