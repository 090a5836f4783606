/*
 * Works out the running build flavour once from the application's package name and caches it;
 * callers then read its trial key, trial length and ad setting, plus the screens and URL that all
 * flavours share. Every constant points at the same entry classes, because those fields are set by
 * initialisers, not by the constructor.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;

import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.entry.AlertTimeoutActivity;
import com.sydetec.droid.app.sos.entry.BaseAppNotificationActivity;
import com.sydetec.droid.app.sos.entry.MainActivity;
import com.sydetec.droid.app.sos.entry.SMSFeedbackReceiver;
import com.sydetec.droid.app.sos.entry.TrackLocationSenderService;
import com.sydetec.droid.app.sos.entry.WidgetClickedReceiver;
import com.sydetec.droid.app.sos.settings.SosScreens;
import com.sydetec.droid.common.listeners.Screen;
import com.sydetec.droid.support.AppContext;

/**
 * The build flavour, told by the package name: its trial key and length, its expiry reminder and
 * the entry classes that notifications, widgets and alarms start.
 */
public enum AppFlavor {

    VSafe(".vsafe", "VSafe-Promo", 90, false),
    WomenSafety(".womensafety", "WomenSafety-Promo", 90, false),
    MobileSos(".mobilesos", "trial", 30, true);

    private final String packageSuffix;
    private final String key;
    private final int trialDays;
    private final boolean adSupported;

    /**
     * Same value in every constant; changing one initialiser changes it for all three flavours.
     */
    public final Class entryActivity = MainActivity.class;
    public final Class targetActivityClass = MainActivity.class;
    public final Class homeActivityClass = MainActivity.class;
    public final Class sosActivityClass = AlertTimeoutActivity.class;
    public final Class walkServiceClass = TrackLocationSenderService.class;
    public final Class receiverClass = SMSFeedbackReceiver.class;
    public final Class widgetReceiver = WidgetClickedReceiver.class;
    public final Class notificationTarget = BaseAppNotificationActivity.class;
    public final Class notificationClass = BaseAppNotificationActivity.class;

    private static AppFlavor current;

    AppFlavor(String packageSuffix, String key, int trialDays, boolean adSupported) {
        this.packageSuffix = packageSuffix;
        this.key = key;
        this.trialDays = trialDays;
        this.adSupported = adSupported;
    }

    /** A package that names no flavour is MobileSos. */
    public static AppFlavor fromContext(Context ctx) {
        String pkg = ctx.getPackageName();
        // Checked in declaration order with endsWith: com.example.vsafe gives VSafe, but
        // com.example.vsafe.debug matches no suffix and falls back to MobileSos.
        for (AppFlavor f : values()) {
            if (pkg.endsWith(f.packageSuffix)) return f;
        }
        return MobileSos;
    }

    public static AppFlavor current() {
        // Resolved on first use and cached; AppContext.getContext() must return a context by then,
        // since fromContext reads its package name.
        if (current == null) current = fromContext(AppContext.getContext());
        return current;
    }

    public static AppFlavor getInstance() {
        return current();
    }

    /** Tells the flavour again from the application's package. */
    public void refresh() {
        // Sets the shared cached flavour, whichever constant it is called on.
        current = fromContext(AppContext.getContext());
    }

    public String getKey() { return key; }
    public int getTrialDays() { return trialDays; }
    /**
     * Seven for every flavour; the constructor takes no value for it.
     */
    public int getExpiryReminderDays() { return 7; }
    public boolean isAdSupported() { return adSupported; }
    public String getActivationUrl() { return AppConstants.validateLicenseUrl; }
    public Screen getBuyScreen() { return SosScreens.buyLicenseScreen; }
    public Screen getPurchaseScreen() { return SosScreens.buyLicenseDetachedScreen; }
}
