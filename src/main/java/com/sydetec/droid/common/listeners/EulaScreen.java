/*
 * A terms screen built from the layout and view ids held in the current DeviceInfo. It sets the
 * message text, wires accept to EulaAcceptClick and wires cancel to EulaCancelClick. The generic
 * createView casts the activity and data, then delegates to the typed overload.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.DeviceInfo;
import com.sydetec.droid.common.providers.DeviceInfoHolder;
import com.sydetec.droid.support.AndroidUtils;

class EulaScreen extends ToolbarScreen {
	private DeviceInfo eulaConfig;
	
	EulaScreen(Screen parent, String screenName, Supplier dispatcherFactory){
		super(parent, screenName, dispatcherFactory);
	}

	@Override
	protected View createView(Activity actvty, Object data, Boolean animate){
		AppCompatActivity activity = (AppCompatActivity)actvty;
		// The cast to Void succeeds only for null data, which is what open passes.
		return createView(activity, (Void)data, animate);
	}
	
	protected View createView(AppCompatActivity activity, Void data, Boolean animate){
		// DeviceInfo is re-read on every build, so a DeviceInfo replaced in the holder takes
		// effect the next time this screen is built.
		eulaConfig = DeviceInfoHolder.getDeviceInfo();
		View eulaView = AndroidUtils.inflateLayout(activity, eulaConfig.getTandcScreenLayout());
		TextView msg = (TextView)eulaView.findViewById(eulaConfig.getTandcEulaText());
		msg.setText(eulaConfig.getName());
		Button btnAccept = (Button)eulaView.findViewById(eulaConfig.getTandcAcceptButton());
		btnAccept.setOnClickListener(new EulaAcceptClick(activity));
		Button btnCancel = (Button)eulaView.findViewById(eulaConfig.getTandcCancelButton());
		// toolbarConfig is the view host inherited from ToolbarScreen, and it supplies the exit
		// animation for cancel.
		btnCancel.setOnClickListener(new EulaCancelClick(activity, toolbarConfig));
		return eulaView;
	}
}
