/*
 * Sets up the app's registry by overriding CommonRegistry's protected hooks. These hooks install
 * view and setting providers, apply database patches under the "sos" name, register models and
 * analytics, and schedule periodic background work. initialize hands a new TrackingManager to the
 * inherited start. The flavor and SosHelper are set up only while the flavor is still unset.
 * reInitialize stops the background executor and runs initialize again with patches enabled.
 */
package com.sydetec.droid.app.sos.actions;

import android.content.Context;

import com.sydetec.analytics.VisitorHolder;
import com.sydetec.core.db.DbSession;
import com.sydetec.droid.app.sos.alert2.SosActivity;
import com.sydetec.droid.app.sos.background.BackgroundManager;
import com.sydetec.droid.app.sos.providers.AboutDescription;
import com.sydetec.droid.app.sos.providers.AboutUsLayout;
import com.sydetec.droid.app.sos.providers.AnimationProvider;
import com.sydetec.droid.app.sos.providers.DefaultProvider;
import com.sydetec.droid.app.sos.providers.FeatureCardProvider;
import com.sydetec.droid.app.sos.providers.FeatureEnabledProvider;
import com.sydetec.droid.app.sos.providers.IconListLayout;
import com.sydetec.droid.app.sos.providers.MenuProvider;
import com.sydetec.droid.app.sos.providers.NullTitleProvider;
import com.sydetec.droid.app.sos.providers.PrivacyPolicyProvider;
import com.sydetec.droid.app.sos.providers.SecondaryItem;
import com.sydetec.droid.app.sos.providers.SettingsLayoutProvider;
import com.sydetec.droid.app.sos.providers.ToolbarProvider;
import com.sydetec.droid.app.sos.providers.VoucherPaymentProvider;
import com.sydetec.droid.app.startup.SosDatabaseHelper;
import com.sydetec.droid.common.analytics.HitRecorder;
import com.sydetec.droid.common.holders.AboutHolder;
import com.sydetec.droid.common.providers.AdHostHolder;
import com.sydetec.droid.common.providers.DeviceInfoHolder;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.common.providers.FileStoreHolder;
import com.sydetec.droid.common.holders.IconListHolder;
import com.sydetec.droid.common.providers.LicenseConfigProvider;
import com.sydetec.droid.common.holders.LicenseExpiryHolder;
import com.sydetec.droid.common.providers.PrefStoreHolder;
import com.sydetec.droid.common.holders.PrivacyPolicyHolder;
import com.sydetec.droid.common.holders.SettingsHolder;
import com.sydetec.droid.common.providers.TaskRunnerHolder;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.providers.ViewHostHolder;
import com.sydetec.droid.common.registry.CommonRegistry;
import com.sydetec.droid.emergency.ResourceHolder;
import com.sydetec.droid.sos.settings.LicenseState;
import com.sydetec.droid.support.AppContext;
import com.sydetec.tracking.model.ModelRegistrar;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TrackingManager extends CommonRegistry {
    
    public static void initOnce(Context ctx){
        initialize(ctx, false);
    }
    
    /**
     * A new registry object is made on every call. Only a call that finds the flavor unset reads
     * it and initializes SosHelper, so getFlavor returns null until such a call completes.
     */
    public static void initialize(Context ctx, boolean withPatches){
        CommonRegistry registry = new TrackingManager();
        start(ctx, withPatches, registry);
        if(flavor==null){
            flavor = AppFlavor.fromContext(ctx);
            SosHelper.initialize(ctx);
        }
    }
    
    public static SosPreferences getPreferences(){
        return SosPreferences.getInstance();
    }

    static public TrackingLogger createLogger(){
        return new TrackingLogger(true);
    }

    /**
     * Shuts down and clears the executor before initialize, so onStartupReady can create a fresh
     * one. With the default executor policy, shutdown cancels the pending periodic runs but lets a
     * run already in progress finish.
     */
    public static void reInitialize(){
        if(executor!=null){
            executor.shutdown();
            executor = null;
        }
        initialize(AppContext.getContext(), true);
    }
    
    @Override
    protected void prepareEnv(Context context){
        if(context instanceof SosActivity){
            ViewHostHolder.setViewHost(new ToolbarProvider((SosActivity)context));
            LicenseConfigProvider.setProvider(new VoucherPaymentProvider((SosActivity)context));
            ViewHostHolder.setViewHost(new ToolbarProvider((SosActivity)context));
            FeatureCardHolder.setProvider(new FeatureCardProvider((SosActivity)context));
        }
        LicenseExpiryHolder.setProvider(new LicenseExpiryPolicy(context));
        ResourceHolder.setInstance(new SettingsLayoutProvider());
        ThemeProvider.setProvider(new AnimationProvider());
        IconListHolder.setProvider(new IconListLayout());
        AboutHolder.setProvider(new AboutUsLayout());
        PrivacyPolicyHolder.setProvider(new PrivacyPolicyProvider());
        TaskRunnerHolder.setTaskRunner(new SecondaryItem());
        DeviceInfoHolder.setDeviceInfo(new AboutDescription());
        PrefStoreHolder.setStore(new NullTitleProvider());
        SettingsHolder.setProvider(new DefaultProvider());
        AdHostHolder.setAdHost(new MenuProvider());
        FileStoreHolder.setFileStore(new FeatureEnabledProvider());
    }
    
    @Override
    protected void setupRegistry(Context ctx, boolean withPatches){
        // withPatches is false when called from initOnce and true when called from reInitialize.
        super.applyPatches(ctx, "sos", getPreferences(), withPatches);
    }
    
    @Override
    protected void onApplicationReady(Context ctx){
        new PushRegistrationHandler().register(ctx);
    }
    
    @Override
    protected boolean isFirstRun(Context ctx){
        // Returns the helper's isCreated result and closes the helper before returning.
        SosDatabaseHelper helper = new SosDatabaseHelper(ctx);
        boolean firstRun = helper.isCreated();
        helper.close();
        return firstRun;
    }

    @Override
    protected DbSession createPatchRunner(Context ctx) {
        return new SosDatabaseHelper(ctx);
    }
    
    /**
     * Schedules work only when the account is usable. A single worker runs BackgroundManager 60 s
     * after startup, then with a 180 s gap for a full license or a 900 s gap otherwise. The gap is
     * counted from the end of each run: a 20 s run with a 180 s gap starts the next run 200 s
     * after the previous start.
     */
    @Override
    protected void onStartupReady(){
        if(TrackingManager.getPreferences().canUseAccount()) {
            executor = new ScheduledThreadPoolExecutor(1);
            if(LicenseState.getInstance().isFullLicense()){
                executor.scheduleWithFixedDelay(BackgroundManager.getInstance(), 
                        60, 180, TimeUnit.SECONDS); 
            } else {
                executor.scheduleWithFixedDelay(BackgroundManager.getInstance(), 
                        60, 900, TimeUnit.SECONDS); 
            }
        }
    }
    
    @Override
    protected int getTargetVersion(){
        return 2;
    }
    
    @Override
    protected void onInit(){
        // Registers the model types, then installs an analytics visitor that records hits under
        // the analytics directory from SosPreferences.
        ModelRegistrar.registerAll();
        VisitorHolder.setVisitor(new HitRecorder(getPreferences().analyticsDir));
    }
    
    /**
     * Stays null until the first-run branch of initialize sets it.
     */
    private static AppFlavor flavor;
    
    public static AppFlavor getFlavor() {
        return flavor;
    }
}
