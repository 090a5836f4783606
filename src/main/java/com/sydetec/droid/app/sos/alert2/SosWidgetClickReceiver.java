/*
 * Routes home-screen widget clicks by intent action. The sos action opens the flavor's SOS
 * activity, and any action containing walk toggles walk-with-me and shows the new state. The home
 * action opens the flavor's home activity on its home view.
 */
package com.sydetec.droid.app.sos.alert2;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.sydetec.analytics.codes.AlarmId;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.droid.app.sos.actions.SosHelper;
import com.sydetec.droid.app.sos.actions.TrackingInitializer;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.receivers.BaseBroadcastReceiver;
import com.sydetec.droid.sos.settings.WalkWithMePrefs;

public class SosWidgetClickReceiver extends BaseBroadcastReceiver {
	public SosWidgetClickReceiver() {
		super(EventType.RECV_WIDGETCLICK,TrackingInitializer.create());
	}
	@Override
	public void handleReceive(Context context, Intent intent) {
		// Initializes tracking from the application context, since a receiver can run with no
		// activity alive.
		TrackingManager.initOnce(context.getApplicationContext());
        if(intent.getAction().equals("sos")) {
        	Intent snoozeIntent = new Intent(context, AppFlavor.current().sosActivityClass);
            snoozeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS|Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            context.startActivity(snoozeIntent);
        }
        else if (intent.getAction().contains("walk")) {
			WalkWithMePrefs wmPrefs = WalkWithMePrefs.getInstance();
        	wmPrefs.setEnabled(!wmPrefs.isEnabled());
        	// The flag is flipped first and then read back, so off becomes on and starts
        	// walk-with-me, while on becomes off and stops it.
        	if(wmPrefs.isEnabled()){
        		SosHelper.startWalkWithMe(context,AlarmId.WALK_WITH_ME_ON_WIDGET_CLICK);
        	}
        	else {
			    SosHelper.stopWalkWithMe(context);
        	}
        	Toast.makeText(context, "Walk With Me " + (wmPrefs.isEnabled() ? "On": "Off"), Toast.LENGTH_LONG).show();
        }
        else if (intent.getAction().equals("home")) {
			Intent i = new Intent(context, AppFlavor.current().homeActivityClass);
			i.putExtra("VIEW","HOME");
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
        }
	}
}
