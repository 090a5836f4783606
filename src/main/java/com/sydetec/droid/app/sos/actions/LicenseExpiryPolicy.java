/*
 * Supplies the AppInfo values for a license-expiry reminder. The start time is the licensed
 * expiry. The end time is that expiry moved back by the flavor's reminder days. The reminder is
 * enabled only for a full license. Title and icon come from the UI config for the given context,
 * the texts are fixed, and all three count limits are -1.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;

import com.sydetec.droid.common.registry.UiConfigKey;
import com.sydetec.droid.common.providers.AppInfo;
import com.sydetec.droid.sos.settings.LicenseState;

import java.util.Calendar;

/**
 * This class is used to manage the expiry of the software version with less time
 *
 */
public class LicenseExpiryPolicy implements AppInfo {
    private final Context context;

    public LicenseExpiryPolicy(Context context) {
        this.context = context;
    }

    @Override
    public long getStartTime() {
        return LicenseState.getInstance().getLicensedExpiry();
    }

    @Override
    public long getEndTime() {
        // Example: an expiry 30 days from now with 10 reminder days gives an end time 20 days from
        // now. Calendar.add rolls across month ends. With positive reminder days the end time is
        // earlier than the start time.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(getStartTime());
        cal.add(Calendar.DAY_OF_MONTH, AppFlavor.getInstance().getExpiryReminderDays() * -1);
        return cal.getTimeInMillis();
    }

    @Override
    public boolean isEnabled() {
        // Reflects the current license state on every call; the value is not cached.
        return LicenseState.getInstance().isFullLicense();
    }

    @Override
    public Class getTargetClass() {
        return AppFlavor.getInstance().targetActivityClass;
    }

    @Override
    public String getTitle() {
        return UiConfigKey.Title.getStringValue(context);
    }

    @Override
    public int getIconId() {
        return UiConfigKey.Icon.getIntValue(context);
    }

    @Override
    public String getSubtitle() {
        return "Have you used all the features yet?";
    }

    @Override
    public String getUrl() {
        return "Few days to expire, renew it to continue enjoying our app.";
    }

    @Override
    public String getKey() {
        return "License Expired, Renew for more!";
    }

    @Override
    public int getMaxCount() {
        return -1;
    }

    @Override
    public int getMinCount() {
        return -1;
    }

    @Override
    public int getDefaultCount() {
        return -1;
    }

}
