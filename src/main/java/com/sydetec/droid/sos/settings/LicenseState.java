/*
 * Keeps the license key, the expiry time in epoch milliseconds and related flags in the shared
 * "Sos" preference section, through one lazily created instance. The expiry alone decides isActive
 * and isExpired. The key text decides isValid, isFullLicense and the enterprise check, and keys
 * containing "trial" or "promo" never count as full. startTrialIfNeeded seeds a trial key and
 * expiry when no positive expiry is stored.
 */
package com.sydetec.droid.sos.settings;

import com.sydetec.core.ChatBase;
import com.sydetec.droid.app.sos.actions.AppFlavor;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.common.registry.PreferenceSection;

/**
 * Universal tracking of what has been the license state from time to time
 */
public class LicenseState extends PreferenceSection {
    private static LicenseState instance;
    public static LicenseState getInstance() {
        if ( instance == null ) {
            instance = new LicenseState();
        }
        return instance;
    }

    /// actual prefs section
    private LicenseState() {
        super("Sos");
    }
    public void setLicensedExpiry(final long newValue) { putLong("licensedExpiry", newValue); }
    public void setLicenseKey(final String newKey) { putString("licenseKey", newKey); }
    public void setLicenseAboutToExpire(final boolean newValue) { putBoolean("licenseAboutToExpire", newValue); }
    public void setSosTrial(final boolean isSosTrial) { putBoolean("isItSOSTrial", isSosTrial); }

    /**
     * Valid only when the expiry lies in the future and the lowercased key is not "expired" and
     * contains neither "trial" nor "promo"; an empty key passes the label test.
     */
    public boolean isValid() {
        final boolean notExpired = getLicensedExpiry() > System.currentTimeMillis();
        final boolean validLabel =
            !getLicenseKey().toLowerCase(AppConstants.LOCALE).equals("expired") &&
            !getLicenseKey().toLowerCase(AppConstants.LOCALE).contains("trial") &&
            !getLicenseKey().toLowerCase(AppConstants.LOCALE).contains("promo");
        return notExpired && validLabel;
    }
    public long getLicensedExpiry() {
        // -1 marks a value that was never set, which startTrialIfNeeded treats as a fresh install.
        return getLong("licensedExpiry", -1);
    }
    public void setShowBuyButton(final boolean newValue) {
        putBoolean("showBuyButton", newValue);
    }
    public boolean isNotEnterprise() { return !isEnterpriseKey(); }
    public boolean isEnterpriseKey() {
        // The check is case-sensitive, so a key starting with lowercase "e" is not enterprise, and
        // an empty key is not enterprise either.
        return getLicenseKey().startsWith("E");
    }

    public String getLicenseKey() { return getString("licenseKey", ""); }
    public boolean isAboutToExpire() { return getBoolean("licenseAboutToExpire",  false); }
    /**
     * Reports true when nothing has been stored under this key.
     */
    public boolean hasTriedPro() { return getBoolean("didUserTryPro",true); }
    public boolean isExpired() {
        final long expiry = getLicensedExpiry();
        // When the expiry equals the current time exactly, both isExpired and isActive return
        // false.
        final boolean isExpired = expiry < System.currentTimeMillis();
        return isExpired;
    }
    public boolean isActive() { return getLicensedExpiry() > System.currentTimeMillis(); }
    public boolean isFullLicense() {
        final String key = getLicenseKey().toLowerCase(ChatBase.DEFAULT_LOCALE);
        // An empty key that is not enterprise counts as a full license here.
        return isNotEnterprise() && !key.contains("trial") && !key.contains("promo");
    }
    public boolean shouldShowBuyButton() {
        final boolean boo = getBoolean("showBuyButton", false);
        return boo;
    }
    /// if fresh install then start a trial
    public void startTrialIfNeeded() {
        // Zero or a negative value, including the -1 default, means no expiry was ever stored. The
        // trial then runs from now for the flavor's trial days; for example, 14 days adds
        // 14*86,400,000 = 1,209,600,000 ms, and the 1000L makes the product long before it is
        // multiplied by the days.
        if ( getLicensedExpiry() <= 0 ) {
            setLicensedExpiry(System.currentTimeMillis()+24*3600*1000L*AppFlavor.getInstance().getTrialDays());
            setLicenseKey("trial");
        }
    }
}
