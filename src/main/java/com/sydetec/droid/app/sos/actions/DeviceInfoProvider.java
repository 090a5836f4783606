/*
 * Builds, once per process, a DeviceInfo snapshot holding the registered account, a device id, the
 * model and maker, the stored access token and the push id. Only the context from the first
 * getInstance call is used. Later calls return the same object even if the token or the account
 * has changed since.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;

import com.sydetec.a.c.device.DeviceInfo;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.util.Strings;

public class DeviceInfoProvider {

    private static DeviceInfoProvider instance;
    public final DeviceInfo deviceInfo;

    private DeviceInfoProvider(Context ctx){
        SharedPreferences sPrefs = ctx.getSharedPreferences("Sos", Context.MODE_PRIVATE);
        String gcmId = TrackingManager.getPreferences().getGcmId();
        String accessToken = sPrefs.getString("accessToken", "");
        String account = RegistrationState.getInstance().getRegisteredEmail();
        // The ANDROID_ID setting is preferred; when it is empty, the telephony device id is used
        // instead.
        String deviceId = Secure.getString(ctx.getContentResolver(),Secure.ANDROID_ID); 
        if(Strings.isEmpty(deviceId)){
            TelephonyManager tMgr = (TelephonyManager)ctx.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = tMgr.getDeviceId();
        }
        String deviceName = Build.MANUFACTURER;
        String description = Build.MODEL;
        this.deviceInfo = new DeviceInfo();
        this.deviceInfo.setAccount(account);
        this.deviceInfo.setDeviceId(deviceId);
        // The name field gets Build.MODEL and the description field gets Build.MANUFACTURER.
        this.deviceInfo.setDeviceName(description);
        this.deviceInfo.setDescription(deviceName);
        this.deviceInfo.setAccessToken(accessToken);
        this.deviceInfo.setGcmId(gcmId);
    }

    public static DeviceInfoProvider getInstance(Context ctx){
        if(instance==null){
            instance = new DeviceInfoProvider(ctx);
        }
        return instance;
    }
}
