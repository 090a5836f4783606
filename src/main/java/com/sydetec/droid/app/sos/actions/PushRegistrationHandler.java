/*
 * Gives the GCM base class its sender id. Each new registration id is stored in the tracking
 * preferences and the device info before the base class saves it.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;

import com.sydetec.droid.common.gcm.GcmApiBase;

public class PushRegistrationHandler extends GcmApiBase {

    @Override
    public String getSenderId() {
        return "YOUR_GCM_SENDER_ID";
    }

    @Override
    public void saveRegistrationId(Context context, String regId) {
        TrackingManager.getPreferences().setUniqId(regId);
        DeviceInfoProvider.getInstance(context).deviceInfo.setRegistrationId(regId);
        super.saveRegistrationId(context, regId);
    }
}
