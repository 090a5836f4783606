/*
 * Sends the feedback form. It reads the typed text and rejects blank input with a toast. Otherwise
 * it builds a FeedbackRecord from the text, configured title, registered email and the device
 * profile's owner name and city. The record is encoded to a file named from the static ids, a
 * progress dialog is shown, and a FeedbackSubmitTask is started on that file.
 */
package com.sydetec.droid.common.listeners;

import android.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import com.sydetec.analytics.codes.EventType;
import com.sydetec.codec.ProtoType;
import com.sydetec.core.codec.model.DeviceProfile;
import com.sydetec.core.codec.model.FeedbackRecord;
import com.sydetec.codec.io.DataStream;
import com.sydetec.codec.io.ProtoDecoder;
import com.sydetec.droid.common.registry.FeedbackSubmitTask;
import com.sydetec.droid.common.registry.UiConfigKey;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.DialogUtils;
import com.sydetec.droid.support.TraceSession;

import java.io.File;
import java.io.IOException;

class FeedbackSendClickHandler extends ClickHandler {

	private final View formLayout;
	final FeedbackFormBuilder owner;
	
	FeedbackSendClickHandler(FeedbackFormBuilder owner,AppCompatActivity activity, View formLayout){
		super(activity,EventType.CLICK_SEND_FEEDBACK_BTN);
		this.owner=owner;
		this.formLayout=formLayout;
	}
	
	@Override
	protected void performClick(View v) throws IOException {
		AndroidUtils.hideKeyboard(activity, v);
		String feedbackText = ((LatoEditText)formLayout.findViewById(FeedbackFormBuilder.ids.getFeedbackTextId())).getText().toString();
		// trim makes whitespace-only input count as empty, so no record or file is produced.
		if( feedbackText.trim().isEmpty() ){
			Toast.makeText(activity, "Feedback cannot be empty. Please write few words", Toast.LENGTH_LONG).show();
		}else{
			FeedbackRecord feedback = new FeedbackRecord();
			feedback.setTimestamp(System.currentTimeMillis());
			feedback.setTitle(UiConfigKey.Title.getStringValue(activity));
			feedback.setText(feedbackText);
			feedback.setEmail(RegistrationState.getInstance().getRegisteredEmail());

			DeviceProfile profile = TraceSession.start(activity, FeedbackFormBuilder.ids.getMainClass()).session.getProfile();
			feedback.setOwnerName(profile.getOwnerName());
			feedback.setCity(profile.getCity());

			// Every send passes the same arguments, including 0, so the file location does not
			// change between sends.
			File feedbackFile = AndroidUtils.getFeedbackFile(FeedbackFormBuilder.ids.getDataDir(), FeedbackFormBuilder.ids.getAppName(), 0);
			DataStream stream = ProtoDecoder.getInstance();
			// The record is encoded, the stream is pointed at the file, then flushed; an
			// IOException here goes to runGuarded, so no dialog or task follows.
			stream.write(ProtoType.COMMON_FEEDBACK_V1.mapper(), feedback);
			stream.setFile(feedbackFile);
			stream.flush();
			AlertDialog progressDialog = DialogUtils.showAlertDialog(activity, "Sending feedback ..", true);
			// The dialog is handed to the task rather than closed here.
			new FeedbackSubmitTask((AppCompatActivity)activity,progressDialog, FeedbackFormBuilder.ids.getPackageName(), feedbackFile).execute((Object[]) null);
		}
	}

}
