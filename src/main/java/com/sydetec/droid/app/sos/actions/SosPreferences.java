/*
 * Holds the SOS app's settings and performs license activation and trial setup. One lazily created
 * instance makes private data, tmp, upload and analytics directories from the app context, so
 * AppContext must be ready before the first getInstance call. Most values go through the base
 * class put and get helpers; some keys are read or written directly in AppPreferences under "Sos",
 * "Sos.Emptracking" or "CommonConfig". activateLicense sends the key, reads the server's reply
 * from a properties file and, on success, sets expiry, key, flags and notification in a fixed
 * order.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sydetec.util.Defaults;
import com.sydetec.util.PropertiesLoader;
import com.sydetec.util.Strings;
import com.sydetec.droid.app.soservice.SoServiceHolder;
import com.sydetec.droid.common.billing.LicenseResult;
import com.sydetec.droid.common.registry.CommonPreferences;
import com.sydetec.droid.common.intro.RegistrationState;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.sos.settings.SosPrefs;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.droid.support.AppPreferences;
import com.sydetec.droid.support.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Calendar;

public class SosPreferences extends CommonPreferences {
    /**
     * Private app directories set once in the constructor. activateLicense places its temporary
     * license.props in tmpDir.
     */
    public final File dataDir;
    public final File tmpDir;
    public final File uploadDir;
    public final File analyticsDir;

    private static SosPreferences instance;

    private SosPreferences() {
        super("Sos");
        Context context = AppContext.getContext();
        // Context.getDir creates each directory when it is missing, and MODE_PRIVATE limits it to
        // this app.
        dataDir = context.getDir("data", Context.MODE_PRIVATE);
        tmpDir = context.getDir("tmp", Context.MODE_PRIVATE);
        uploadDir = context.getDir("upload", Context.MODE_PRIVATE);
        analyticsDir = context.getDir("alaytics", Context.MODE_PRIVATE);
    }

    private boolean isProductionVersion() {
        // Written by activateLicense from the server's debugVer reply and read by isPaidLicense.
        return getBoolean("isProductionVersion", false);
    }

    private void syncLicense() throws IOException{
        TrackingNotifications.syncConfigFromServer();
    }

    public static SosPreferences getInstance() {
        if (instance == null) {
            instance = new SosPreferences();
            // Only dataDir gets the extra ensureDirectory step, run once when the instance is
            // first built.
            FileUtils.ensureDirectory(instance.dataDir);
        }
        return instance;
    }

    private void setCorporateUser(Boolean key) {
        putBoolean("corporateUser", key);
    }

    private void setProductionVersion(boolean productionVersion) {
        putBoolean("isProductionVersion", productionVersion);
    }

    @Override
    public int getDbVersion() {
        // When the "Sos" dbVersion is above the "CommonConfig" one, it is passed to setDbVersion
        // and this group's dbVersion is set to -1, so later calls skip the step. Both default to
        // 2. Example: "Sos" 3 over "CommonConfig" 2 calls setDbVersion(3), then the result is read
        // from "CommonConfig".
        int dbVersionAtUpgrade = AppPreferences.getInstance().getInt("Sos", "dbVersion", 2);
        if(dbVersionAtUpgrade> AppPreferences.getInstance().getInt("CommonConfig", "dbVersion", 2)) {
            setDbVersion(dbVersionAtUpgrade);
            putInt("dbVersion", -1);
        }
        return AppPreferences.getInstance().getInt("CommonConfig", "dbVersion", 2);
    }

    /**
     * The permanent notification, the SMS alert note and setup progress default to shown until
     * turned off; the other flags here default to false.
     */
    public boolean shouldShowPermanentNotif() {
        return getBoolean("shouldIShowPermanentNotif",true);
    }

    public boolean shouldShowSmsAlert() {
        return getBoolean("shouldIShowSMSAlert",true);
    }

    public boolean shouldShowBaseLayout() {
        return getBoolean("shouldIShowBaseLayout",false);
    }

    public boolean isParentPremiumNotify() {
        return getBoolean("isParentPremiumNotify",false);
    }

    public boolean isRotClicked() {
        return getBoolean("isROTClicked",false);
    }

    public boolean isDestinationAddIconClicked() {
        return getBoolean("isDestinationAddIconClicked",false);
    }

    public boolean isNotifContactTextClicked() {
        return getBoolean("isNotifContactTextClicked",false);
    }

    public LicenseResult activateLicense(String licenseKey, boolean okEnabled1) {
        Context context = AppContext.getContext();
        // Activation needs a data connection; without one a failure result returns before the file
        // or the server is touched.
        if (AndroidUtils.isNetworkUnavailable(context)) {
            return new LicenseResult(false, "Device is not connected to any data connection, License can only be activated over the internet");
        }
        // The same tmp file is passed to uploadFile and then read back as the server's key-value
        // reply.
        File file = new File(TrackingManager.getPreferences().tmpDir, "license.props");
        try {
            SoServiceHolder.getService().uploadFile(file, licenseKey, okEnabled1);
        } catch (Throwable t) {
            Defaults.printError(t);
            // Connection and timeout errors get a retry message. Any other throwable from the call
            // is reported as an invalid key.
            if ((t instanceof ConnectException) || (t instanceof SocketTimeoutException)) {
                return new LicenseResult(false, "Connection Timeout. Please try again later.");
            }
            return new LicenseResult(false, "Please enter valid product key");
        }
        // Boolean.valueOf gives false for a missing or non-"true" valid entry, so such a reply
        // counts as a rejected key. The file is deleted before the result is acted on.
        PropertiesLoader uploadProps = new PropertiesLoader().loadQuietly(file);
        Boolean valid = Boolean.valueOf((String) uploadProps.get("valid"));
        file.delete();
        if (valid) {
            // On success, expirationTime must parse as a long of milliseconds; a missing or
            // malformed value throws NumberFormatException out of this method.
            long expTime = Long.parseLong((String) uploadProps.get("expirationTime"));
            LicenseState.getInstance().setLicensedExpiry(expTime);
            // Expiry is stored before startTrialLicense, which reinitializes tracking with the new
            // key. The trial flag is cleared only after the premium notification.
            startTrialLicense(licenseKey);
            setShouldShowBaseLayout(false);
            SosHelper.showPremiumNotification(context);
            LicenseState.getInstance().setSosTrial(false);
            // A build counts as production unless the server sent debugVer=true; a missing entry
            // defaults to "false" and so to production.
            setProductionVersion(!Boolean.valueOf(Defaults.orDefault((String) uploadProps.get("debugVer"), "false")));
            boolean corporateUser = Boolean.valueOf(Defaults.orDefault((String) uploadProps.get("corporateUser"), "false"));
            setCorporateUser(corporateUser);
            // Only corporate users sync config from the server. A sync failure is printed and does
            // not fail the activation.
            if (corporateUser) {
                try {
                    syncLicense();
                } catch (Throwable t) {
                    Defaults.printError(t);
                }
            }
            return new com.sydetec.droid.common.billing.LicenseResult(true, "Valid Key");
        }
        // A rejected key carries the server's response text, or a default message when it is
        // empty. licRegWithUser and confirmMsg are added only when the server sent a non-empty
        // licRegWithUser.
        String msg = (String) uploadProps.get("response");
        if (Strings.isEmpty(msg)) {
            msg = "Your License Key is not valid";
        }
        LicenseResult obj = new com.sydetec.droid.common.billing.LicenseResult(false, msg);
        String val = (String) uploadProps.get("licRegWithUser");
        if(Strings.isNotEmpty(val)) {
            boolean licRegWithUser = Boolean.valueOf(val);
            String copy = (String) uploadProps.get("confirmMsg");
            obj.setLicRegWithUser(licRegWithUser);
            obj.setConfirmMessage(copy);
        }
        return obj;
    }

    public void setShakeCount(int length) {
        putInt("shakeCount", length);
    }

    public void setLastDownloadTime(long time) {
        putLong("lastDownloadTime", time);
    }

    public void setTrialExpiry(Context context) {
        // Trial length follows the flavor checks. The first two flavors get three months from now
        // and their own promo keys. Any other build gets 30 days and the key "trial", which
        // isPaidLicense treats as unpaid.
        Calendar c = Calendar.getInstance();
        if (SosHelper.isVSafe()) {
            c.add(Calendar.MONTH, 3);
            LicenseState.getInstance().setLicensedExpiry(c.getTimeInMillis());
            startTrialLicense("VSafe-Promo");
        } else if (SosHelper.isWomenSafety()) {
            c.add(Calendar.MONTH, 3);
            LicenseState.getInstance().setLicensedExpiry(c.getTimeInMillis());
            startTrialLicense("WomenSafety-Promo");
        } else {
            c.add(Calendar.DAY_OF_MONTH, 30);
            LicenseState.getInstance().setLicensedExpiry(c.getTimeInMillis());
            startTrialLicense("trial");
        }
    }

    public void setEmpTrackingRadius(Integer empTrackingRadius) {
        // A null radius is stored as 350, the same default getEmpTrackingRadius returns.
        putInt("empTrackingRadius", Defaults.orDefault(empTrackingRadius, 350));
    }

    public void setAlarmMsg(String alarmMsg) {
        putString("alarmMsg", alarmMsg);
    }

    public void setTravellingTime(String destName, String travellingTime) {
        // Each destination gets its own key, "travellingTime." plus the name, in the
        // "Sos.Emptracking" group, so names must match exactly between set and get.
        AppPreferences.getInstance().putString("Sos.Emptracking", "travellingTime." + destName, travellingTime);
    }

    public void setShakeToAlarmEnabled(boolean isShakeToAlarmEnabled) {
        putBoolean("isShakeToAlarmEnabled", isShakeToAlarmEnabled);
    }

    public String getAlarmMsg() {
        return getString("alarmMsg", "I need help!");
    }

    public void setLastTrackingConfigFetchTime(long time) {
        putLong("lastTrackingConfigFetchTime", time);
    }

    public void setUniqId(String GCMRegId) {
        putString("uniqId", GCMRegId);
    }

    public void setAlertEmailUploadPending(boolean status) {
        putBoolean("alertEmailUploadPending", status);
    }

    public Intent getMarketIntent() {
        String packageName = AppContext.getContext().getPackageName();
        // Builds a view intent with the market scheme for this app's own package name.
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }

    public void setVersionExpiryMsg(String msg) {
        putString("versionExpiryMsg", msg);
    }

    public void setAlarmContact(boolean alarmContact) {
        putBoolean("alarmContact", alarmContact);
    }

    public long getLastDownloadTime() {
        // Read straight from the "Sos" group; -1 means no download time was ever saved.
        return AppPreferences.getInstance().getLong("Sos", "lastDownloadTime", -1L);
    }

    public void setPoliceControlRoomNumber(String policeCtrlRoom) {
        putString("policeControlRoomNumber", policeCtrlRoom);
    }

    public void setWalkContact(boolean isWalkContact) {
        putBoolean("walkContact", isWalkContact);
    }

    public void setUserBloodGroup(String userBloodGroup) {
        putString("userBloodGroup", userBloodGroup);
    }

    public void setWidgetPlaced(boolean status) {
        putBoolean("widgetPlaced", status);
    }

    public boolean isShakeToAlarmEnabled() {
        return getBoolean("isShakeToAlarmEnabled", false);
    }

    public String getTravellingTime(String destName) {
        // A destination with no saved time gets the MIN_60 duration name.
        return AppPreferences.getInstance().getString("Sos.Emptracking", "travellingTime." + destName, ReachOnTimeDuration.MIN_60.name());
    }

    public void setShowSetupProgress(boolean showSetupProgress) {
        putBoolean("showSetupProgress", showSetupProgress);
    }

    public boolean isPremiumActive(){
        // Premium here means the press-power-to-alarm setting is on in SosPrefs.
        return SosPrefs.getInstance().isPressPowerToAlarmEnabled();
    }

    public void setLastTrackingDestination(String destName) {
        AppPreferences.getInstance().putString("Sos.Emptracking", "lastTrackingDestination", destName);
    }

    public void setShouldShowPermanentNotif(boolean shouldShowPermanentNotif) {
        putBoolean("shouldIShowPermanentNotif", shouldShowPermanentNotif);
    }

    public boolean isProximityEnabled() {
        return isProximity();
    }

    public void setJourneyId(String journeyId) {
        AppPreferences.getInstance().putString("Sos.Emptracking", "journeyId", journeyId);
    }

    public void setShouldShowSmsAlert(boolean shouldShowSmsAlert) {
        putBoolean("shouldIShowSMSAlert", shouldShowSmsAlert);
    }

    public boolean isProximity() {
        return getBoolean("proximity", false);
    }

    public int getShakeCount() {
        // Read straight from the "Sos" group, defaulting to 4 when no shake count was saved.
        return AppPreferences.getInstance().getInt("Sos", "shakeCount", 4);
    }

    public void setRotDemoShown(boolean isRotShown) {
        putBoolean("hasRotDemoShown", isRotShown);
    }

    public boolean hasRotDemoShown() {
        return getBoolean("hasRotDemoShown", false);
    }

    public boolean startTrialLicense(String key) {
        LicenseState licenseState = LicenseState.getInstance();
        // Clears the about-to-expire flag and stores the key. The deactivation flag is set to the
        // opposite of isNotEnterprise, so an enterprise license is marked for deactivation.
        // Tracking is reinitialized after these writes, and the isNotEnterprise result is
        // returned.
        licenseState.setLicenseAboutToExpire(false);
        licenseState.setLicenseKey(key);
        boolean fullLicense = licenseState.isNotEnterprise();
        if (fullLicense) {
            setDeactivationFlag(false);
        } else {
            setDeactivationFlag(true);
        }
        TrackingManager.reInitialize();
        return fullLicense;
    }

    public String getUniqId() {
        return getString("uniqId", "");
    }

    public void setShouldShowBaseLayout(boolean shouldShowBaseLayout) {
        putBoolean("shouldIShowBaseLayout", shouldShowBaseLayout);
    }

    public void setParentPremiumNotify(boolean isPremiumNotify) {
        putBoolean("isParentPremiumNotify", isPremiumNotify);
    }

    public boolean hasAccountEmail() {
        // An account email counts when the registered email is non-empty; canUseAccount also needs
        // the EULA accepted.
        return Strings.isNotEmpty(RegistrationState.getInstance().getRegisteredEmail());
    }

    public void setRotClicked(boolean val) {
        putBoolean("isROTClicked", val);
    }

    public boolean canUseAccount() {
        return RegistrationState.getInstance().isEulaAccepted() && hasAccountEmail();
    }

    public boolean isAlarmContact() {
        // Alarm defaults on and walk off, which matches the reset in
        // EmergencyContactsManager.getNotifyTypes.
        return getBoolean("alarmContact", true);
    }

    public void setDestinationAddIconClicked(boolean val) {
        putBoolean("isDestinationAddIconClicked", val);
    }

    public boolean isWalkContact() {
        return getBoolean("walkContact", false);
    }

    public void setNotifContactTextClicked(boolean val) {
        putBoolean("isNotifContactTextClicked", val);
    }

    public boolean isWidgetPlaced() {
        return getBoolean("widgetPlaced", false);
    }

    public boolean shouldShowSetupProgress() {
        return getBoolean("showSetupProgress", true);
    }

    public int getSetupProgressPercent() {
        // Counts three setup steps (a saved contact, premium active, widget placed) and scales the
        // count to a percentage truncated toward zero. One step gives 33.3 and so 33; the possible
        // results are 0, 33, 66 and 100.
        int percent = 0;

        if (EmergencyContactsManager.getInstance().getContactCount() > 0) {
            percent = percent + 1;
        }

        if (isPremiumActive()) {
            percent = percent + 1;
        }

        if (isWidgetPlaced()) {
            percent = percent + 1;
        }
        float probDecile = (percent * 100f) / 3;
        int scaledProb = (int) (probDecile);

        return scaledProb;
    }

    public String getVersionExpiryMsg() {
        return getString("versionExpiryMsg", "");
    }

    public boolean isPaidLicense() {
        // Paid means a non-production build whose license key is not "trial", compared ignoring
        // case.
        return !isProductionVersion() && !LicenseState.getInstance().getLicenseKey().equalsIgnoreCase("trial");
    }

    public long getLastTrackingConfigFetchTime() {
        return AppPreferences.getInstance().getLong("Sos", "lastTrackingConfigFetchTime", -1L);
    }

    public boolean isCorporateUser() {
        return getBoolean("corporateUser", false);
    }

    public String getPoliceControlRoomNumber() {
        return getString("policeControlRoomNumber", "");
    }

    public String getUserBloodGroup() {
        return getString("userBloodGroup", "");
    }

    public int getEmpTrackingRadius() {
        return AppPreferences.getInstance().getInt("Sos", "empTrackingRadius", 350);
    }

    public String getLastTrackingDestination() {
        // With no saved destination the name "Home" is returned.
        return AppPreferences.getInstance().getString("Sos.Emptracking", "lastTrackingDestination", "Home");
    }

    public String getJourneyId() {
        return AppPreferences.getInstance().getString("Sos.Emptracking", "journeyId", "");
    }

    // The names the screens, receivers and server commands call these preferences by.
    public String getAlarmMessage() { return getAlarmMsg(); }
    public void setAlarmMessage(String msg) { setAlarmMsg(msg); }
    public String getBloodGroup() { return getUserBloodGroup(); }
    public void setBloodGroup(String group) { setUserBloodGroup(group); }
    public String getPoliceNumber() { return getPoliceControlRoomNumber(); }
    public void setPoliceNumber(String number) { setPoliceControlRoomNumber(number); }
    public String getTestNumber() { return getPoliceControlRoomNumber(); }
    public boolean isShakeToAlarmOn() { return isShakeToAlarmEnabled(); }
    public void setShakeToAlarmOn(boolean on) { setShakeToAlarmEnabled(on); }
    public boolean isTopNotificationEnabled() { return shouldShowPermanentNotif(); }
    public void setTopNotificationEnabled(boolean on) { setShouldShowPermanentNotif(on); }
    public int getSetupProgress() { return getSetupProgressPercent(); }
    public boolean isProgressShown() { return shouldShowSetupProgress(); }
    public boolean isSetupInProgress() { return shouldShowSetupProgress(); }
    public boolean isPremium() { return isParentPremiumNotify(); }
    public void setEmergencyContact(boolean on) { setAlarmContact(on); }
    public void setWalkWithMeContact(boolean on) { setWalkContact(on); }
    public void setReachHelpSeen(boolean seen) { setRotDemoShown(seen); }
    public boolean isEnterprise() { return isCorporateUser(); }
    public void setAddingPoi(boolean adding) { setDestinationAddIconClicked(adding); }
    public boolean isAlarmActive() { return shouldShowSmsAlert(); }
    public boolean isReachOnTimeRunning() { return shouldShowSmsAlert(); }
    /**
     * Reads the verbose tracking flag, not a stored preference.
     */
    public boolean isLogEnabled() { return TrackingFlags.verbose; }
    public boolean isFeatureEnabled() { return getBoolean("featureEnabled", false); }
    public void setFirstTimeUser(boolean first) { putBoolean("firstTimeUser", first); }
    public void setSettingsViewed(boolean viewed) { putBoolean("settingsViewed", viewed); }
    public void setInfoPanelShown(boolean shown) { putBoolean("infoPanelShown", shown); }
    public void setShowContactsHint(boolean show) { putBoolean("showContactsHint", show); }
    public void setReturnToReachOnTime(boolean back) { putBoolean("returnToReachOnTime", back); }
    public void setReturnToAlarm(boolean back) { putBoolean("returnToAlarm", back); }
    public void setNewVersion(int version) { setNewVersionInt(version); }
    public void setKillSwitch(Boolean kill) {
        // Written directly to the "CommonConfig" group rather than this one.
        AppPreferences.getInstance().putBoolean("CommonConfig", "killThisVersion", kill);
    }
    /** The newest version known: this one from the first start, then the one the server announces; -1 before it. */
    public int getLastVersion() { return getNewVersionInt(); }
    public void setLastVersion(int version) { setNewVersionInt(version); }
    /** A version the server deactivated or killed has expired. */
    public boolean isVersionExpired() { return isDeactivateThisVersion() || isKillThisVersion(); }
}
