/*
 * Holds one server command's string parameters and applies them through the CommandHandler
 * actions: license expiry, activation and buy prompts, kill switch, tracking radius, admin stop,
 * ad toggle and version updates, plus message, link and image notifications. The parameters come
 * from a Bundle or a parsed string and land in one map, which is also installed as the inherited
 * extras. Each action reads its own keys. Absent boolean keys fall back to fixed defaults, while
 * absent numeric keys make parsing throw.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.sydetec.core.CommandHandler;
import com.sydetec.droid.app.sos.alert2.LicenseChecker;
import com.sydetec.droid.app.sos.config.AppConstants;
import com.sydetec.droid.app.sos.entry.DefaultEntry;
import com.sydetec.droid.common.registry.KeyValueTask;
import com.sydetec.droid.sos.settings.AdsPrefs;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;
import com.sydetec.sos.vsafe.R;
import com.sydetec.util.Strings;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServerCommand extends KeyValueTask implements CommandHandler {
    /**
     * The same map as the inherited extras, which the notification task reads.
     */
    private final Map<String, String> values;

    /**
     * Copies every Bundle key through getString, so any value that is not a String becomes a null
     * entry; LinkedHashMap keeps the keys in insertion order.
     */
    public ServerCommand(Bundle params){
        values = new LinkedHashMap<String, String>();
        for(String key : params.keySet()) {
            values.put(key, params.getString(key));
        }
        extras = values;
    }
    
    /**
     * parseParams is inherited; the resulting map is assigned to extras itself, not copied.
     */
    public ServerCommand(String jsParams){
        values = parseParams(jsParams);
        extras = values;
    }
    
    @Override
    public void logUniqueId(){
        // The MESSAGE key serves as the unique id here and as the prompt text in showBuyPrompt.
        String uniqId = values.get("MESSAGE");
        TrackingManager.getPreferences().setUniqId(uniqId);
        logger().info("uniq id - " + uniqId);
    }
    
    @Override
    public void handleExpired(){
        String reason = values.get("REASON");
        // Starts the trial license with the key "Expired", then notifies with REASON, or with a
        // fixed message when REASON is empty or absent.
        TrackingManager.getPreferences().startTrialLicense("Expired");
        if(Strings.isNotEmpty(reason)){
            SosHelper.notifyWithDefaultSound(reason);
        }else{
            SosHelper.notifyWithDefaultSound("Invalid license. Please obtain a new license.");
        }
    }
    
    @Override
    public void showBuyPrompt(){
        LicenseState licenseState = LicenseState.getInstance();
        String message = values.get("MESSAGE");
        SosHelper.notifyWithDefaultSound(message);
        LicenseState.getInstance().setLicenseAboutToExpire(true);
        // Boolean.valueOf is true only for "true" in any letter case, so a present value such as
        // "yes" hides the button, while an absent key shows it.
        Boolean showBuyButton = values.get("SHOW_BUY_BUTTON")!=null ? Boolean.valueOf(values.get("SHOW_BUY_BUTTON")) : true;
        licenseState.setShowBuyButton(showBuyButton);
    }
    
    @Override
    public void activateLicense(){
        String productKey = values.get("PRODUCT_KEY");
        String expiry = values.get("EXPIRATION_DATE");
        Boolean showNotification = values.get("SHOW_NOTIFICATION")!=null ? Boolean.valueOf(values.get("SHOW_NOTIFICATION")) : true;
        
        // The license check runs before the expiry is parsed. A missing or non-numeric
        // EXPIRATION_DATE then throws NumberFormatException after that check has already started.
        new LicenseChecker().checkLicense(AppContext.getContext(), false);
        
        Long licenseExpiry = Long.parseLong(expiry);
        SosPreferences preferences = TrackingManager.getPreferences();
        LicenseState licenseState = LicenseState.getInstance();
        // The product key goes to startTrialLicense; after that, the base layout and trial flags
        // are cleared and the parsed expiry is stored.
        preferences.startTrialLicense(productKey);
        TrackingManager.getPreferences().setShouldShowBaseLayout(false);
        licenseState.setSosTrial(false);
        licenseState.setLicensedExpiry(licenseExpiry);
        
        if(showNotification){
            SosHelper.notifyWithDefaultSound("Your License has been activated");
        }
    }
    
    @Override
    public void setKillSwitch(){
        // An absent KILL key leaves the switch off.
        Boolean killFlag = values.get("KILL")!=null?Boolean.valueOf(values.get("KILL")):false;
        TrackingManager.getPreferences().setKillSwitch(killFlag);
    }
    
    @Override
    public void updateRadius(){
        // RADIUS must be a decimal int; an absent or malformed value throws NumberFormatException,
        // and nothing is stored.
        int radius = Integer.parseInt(values.get("RADIUS"));
        TrackingManager.getPreferences().setEmpTrackingRadius(radius);
    }
    
    @Override
    public void startTrackingService(){
        Context ctx = AppContext.getContext();
        // LEAVING_HOME picks the service class through getTrackingService: "true" selects
        // FlaggedEntry, and anything else selects PlainEntry.
        boolean reachedHome = Boolean.parseBoolean(values.get("LEAVING_HOME"));
        TrackingLogger logger = TrackingManager.createLogger();
        logger.logAdminStop();
        Intent local = new Intent(ctx, TrackingNotifications.getTrackingService(reachedHome));
        local.setAction(AppConstants.adminStoppedAction);
        ctx.startService(local);
    }
    
    @Override
    public void showPermanentNotification(){
        Context context = AppContext.getContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.emp_tracking_permanent_notification);
        views.setTextViewText(R.id.trackingText, "Are you Safe?");
        Intent intent = new Intent(context, DefaultEntry.class);
        intent.setAction("OPEN_APP_ACTION");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Passes 996 as the notification number; showStopNotification passes 998.
        AndroidUtils.showOngoingNotification(context, views, intent, UiConfigKey.Icon.readInt(context), 996);
    }
    
    @Override
    public void setEnabledFlag(){
        // parseBoolean turns a missing ENABLE into false, which switches ads off.
        Boolean enabledFlag = Boolean.parseBoolean(values.get("ENABLE"));
        AdsPrefs.getInstance().setShouldShowAds(enabledFlag);
    }
    
    @Override
    public void applyVersionUpdate(){
        SosPreferences sosPreferences = TrackingManager.getPreferences();
        String shortNotification = values.get("SHORT_MSG");
        String longNotification = values.get("LONG_MSG");
        boolean deactivate = values.get("DEACTIVATE")!=null ? Boolean.valueOf(values.get("DEACTIVATE")) : false;
        // NEW_VER is parsed before anything else, so it must be present even when only SHORT_MSG
        // is sent.
        int newVer = Integer.parseInt(values.get("NEW_VER"));
        if (Strings.isNotEmpty(shortNotification)) {
            SosHelper.shareMarketNotification(shortNotification);
        }
        // The new version number and the deactivation flag are stored only together with a
        // non-empty LONG_MSG; this code can set the deactivation flag but never clears it.
        if (Strings.isNotEmpty(longNotification)) {
            sosPreferences.setVersionExpiryMsg(longNotification);
            sosPreferences.setNewVersion(newVer);
            if(deactivate){
                sosPreferences.setDeactivateThisVersion(true);
            }
        }
    }

    @Override
    protected void onMessage(String notificationText) {
        SosHelper.notifyWithDefaultSound(notificationText);
    }

    @Override
    protected void onLink(String message, String linkUrl) {
         SosHelper.notifyWithWebPage(message, linkUrl);
    }

    @Override
    protected void onImage(String message, String imageUrl, String linkUrl) {
        SosHelper.notifyWithWebPageAndUrl(message, imageUrl, linkUrl);
    }
    
    @Override
    protected File getOutputDir() {
        // Returns the temporary directory from SosPreferences as the inherited task's output
        // location.
        return TrackingManager.getPreferences().tmpDir;
    }
}
