/*
 * Decides whether ads are shown by combining a stored flag in the "Sos" preference section with
 * the app flavor and the license state. One shared instance is created on the first getInstance
 * call. shouldShowAds writes the flag back every time it runs, and through LicenseState it also
 * starts a trial on first use.
 */
package com.sydetec.droid.sos.settings;

import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.common.registry.PreferenceSection;

/**
 * Tracks whether ads should be shown
 */
public class AdsPrefs extends PreferenceSection {
    private static AdsPrefs instance;

    public static AdsPrefs getInstance() {
        if ( instance == null ) {
            instance = new AdsPrefs();
        }
        return instance;
    }

    /// actual prefs section
    private AdsPrefs() {
        super("Sos");
    }

    public void setShouldShowAds(final boolean newValue) {
        putBoolean("shouldIShowAds", newValue);
    }
    /**
     * The result becomes true if the flavor supports ads or if the license expiry is not in the
     * future; otherwise the stored flag read here decides.
     */
    public boolean shouldShowAds() {
        boolean shouldIShowAds = getBoolean("shouldIShowAds", false);
        {
            if ( AppFlavor.getInstance().isAdSupported() ) {
                setShouldShowAds(shouldIShowAds = true);
            }
            // The trial check must come before isActive so that a fresh install gets a future
            // trial expiry first; that install then counts as active, and the flavor check alone
            // can force ads.
            final LicenseState licSt = LicenseState.getInstance();
            licSt.startTrialIfNeeded();
            if ( !licSt.isActive() ) {
                setShouldShowAds(shouldIShowAds = true);
            } else {
                // stored flag is cleared, but the value read above is still returned
                setShouldShowAds(false);
            }
        }
        return shouldIShowAds;
    }
}
