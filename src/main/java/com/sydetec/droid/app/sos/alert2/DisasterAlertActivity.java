/*
 * Asks the user after a disaster whether they are safe, using a dialog with YES and NO buttons and
 * a message field. Both buttons feed sendDisasterStatus, which uploads the answer with a location
 * fix when location is on, or without coordinates when it is off. Dismissing the dialog finishes
 * the activity.
 */
package com.sydetec.droid.app.sos.alert2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.sydetec.util.Defaults;
import com.sydetec.util.ThrowingMapper;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.background.AsyncRunner;
import com.sydetec.droid.common.widgets.DialogBuilder;
import com.sydetec.droid.common.widgets.LatoEditText;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.sos.vsafe.R;

public class DisasterAlertActivity extends Activity {
    final void sendDisasterStatus(final Context ctx, final boolean safe, final String status) {
    	ThrowingMapper tm = new DisasterStatusUpload(this,safe,status);
    	if(AndroidUtils.isLocationEnabled(ctx)) {
	    	// The task gets a single location fix and passes it to the upload mapper.
	    	DisasterUploadTask task = new DisasterUploadTask(this, null,ctx,tm);
	    	AsyncRunner.create().execute(task);
    	}
    	else {
    		try {
				// With location off, the report is built at once with a null location, so it
				// carries no latitude or longitude; any failure is only printed.
				tm.apply(null);
			} catch (Throwable e) {
				Defaults.printError(e);
			}
    	}
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TrackingManager.initOnce(this);
			// With location disabled, no dialog is shown and only the premium notification
			// appears.
			if(AndroidUtils.isLocationDisabled(this)) {
				SosHelper.showPremiumNotification(this);
			} else {
				final DialogBuilder builder = new DialogBuilder(this);
				View customView = AndroidUtils.inflateLayout(this, R.layout.disaster_alert_layout);
				final LatoEditText et = (LatoEditText)customView.findViewById(R.id.safetyStatusMsg);
				AlertDialog dialog = builder.setFirstButton("YES",new SafeClickListener(this,et))
						.setThirdButton("NO",new NotSafeClickListener(this,et))
						.setCustomView(customView)
						.create();
				dialog.setOnDismissListener(new FinishOnDismissListener(this));
				dialog.show();
			}
    }
}
