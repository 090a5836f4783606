/*
 * Obtains and caches a GCM registration token for this app install. register and ensureRegistered
 * pass the sender id to registerAsync, which runs a RegisterTask in the background; that task
 * calls registerGcm, and on success registerGcm stores the version code and token in the "GcmApi"
 * preference group. getRegistrationId reports no token when the saved version differs from the
 * running build, so after an app update register fetches a new one.
 */
package com.sydetec.droid.common.gcm;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.iid.InstanceID;
import com.sydetec.util.Defaults;
import com.sydetec.util.Strings;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppPreferences;
import com.sydetec.droid.support.TraceSession;

public abstract class GcmApiBase implements GcmApi {
    
    
    /**
     * Blocking token fetch that runs off the main thread through RegisterTask. Any Throwable is
     * printed and the result becomes false; if getToken fails, nothing is stored.
     */
    final boolean registerGcm(final Context cxt, String senderId) {
        boolean ret = true;
        InstanceID instanceID = InstanceID.getInstance(cxt);
        try {
            String regId = instanceID.getToken(senderId, "GCM", null);
            Log.i(getClass().getSimpleName(), "registration id received");
            saveAppVersion(cxt, AndroidUtils.getVersionCode(cxt));
            saveRegistrationId(cxt, regId);
        }catch(Throwable e) {
            Defaults.printError(e);
            ret = false;
        }
        return ret;
    }

    public final void register(Context context) {
        final String registrationId = getRegistrationId(context);
        // An empty id covers both a missing token and a version mismatch.
        if(Strings.isEmpty(registrationId) && !AndroidUtils.isGcmUnavailable(context)) {
            registerAsync(context, getSenderId());
        }
    }
    
    public final void saveAppVersion(final Context cxt,int appVersion) {
        AppPreferences.getInstance().put("GcmApi", "appVer", appVersion);
    }

    public void saveRegistrationId(final Context cxt, final String registrationId) {
        AppPreferences.getInstance().put("GcmApi", "gcmId", registrationId );
        // Besides being persisted, the token is set on the current trace session's device so both
        // hold the same id.
        TraceSession.getInstance().api.getDevice().setGcmId(registrationId);
    }
    
    /**
     * Unlike register, this fetches a new token whenever GCM is available, even if one is
     * stored.
     */
    public void ensureRegistered(final Context context) {
        if(!AndroidUtils.isGcmUnavailable(context)) {
            registerAsync(context,getSenderId());
        }
    }
    
    public final void registerAsync(final Context cxt,final String gcmId) {
        RegisterTask task = new RegisterTask(this,cxt,gcmId);
        com.sydetec.droid.common.background.AsyncRunner.create().execute(task);
    }
    

    @Override
    public final String getRegistrationId(Context cxt) {
        // Example: saved appVer 12 with a build at version 13 gives "" even though a token is
        // stored.
        String registrationId = AppPreferences.getInstance().get("GcmApi", "gcmId","");
        if(Strings.isEmpty(registrationId)){registrationId = "";Log.i("GcmApiImpl","Registration not found.");}
        else if(getSavedAppVersion(cxt) != AndroidUtils.getVersionCode(cxt)){registrationId = "";Log.i("GcmApiImpl","App version changed.");}
        return registrationId;
    }
    
    public final int getSavedAppVersion(final Context cxt) {
        // Returns -1 when no version has been saved.
        return AppPreferences.getInstance().get("GcmApi", "appVer", -1);
    }
}
