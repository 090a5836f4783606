/*
 * Builds the intro page configuration when its base handler computes a value. compute casts the
 * input to Void, so only null input passes the cast, and delegates to createFeaturePage. That
 * method combines three fixed feature bullets with the configured logo, a fixed app name and the
 * configured title.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.common.intro.FeatureBullet;
import com.sydetec.droid.common.intro.IntroConfig;
import com.sydetec.droid.common.listeners.ValueHandler;
import com.sydetec.sos.vsafe.R;

import java.util.Arrays;
import java.util.List;

class FeatureListProvider extends ValueHandler {
    public FeatureListProvider(SosActivity activity, Supplier inputSupplier) { super(activity, inputSupplier); }
    
    private String getAppName(){ return "Acme Safety"; }
    
    
    protected IntroConfig createFeaturePage(Void i){
        FeatureBullet alert = new FeatureBullet(R.drawable.locate, "Share your location with your near ones.");
        FeatureBullet alarm = new FeatureBullet(R.drawable.alarm_icon_black, "Emergency alarm features.");
        FeatureBullet safety = new FeatureBullet(R.drawable.nearest_hospital, "See nearest hospitals and police stations.");
        
        // The list order is the display order given to IntroConfig: location sharing, then alarm,
        // then nearby hospitals and police stations.
        List<FeatureBullet> featureBullets = Arrays.asList(alert, alarm, safety);
        IntroConfig  uiConfig = new IntroConfig(
            featureBullets,
            UiConfigKey.Logo.readInt(activity), 
            getAppName(), 
            UiConfigKey.Title.readString(activity)
        );
        return uiConfig;
    }

    @Override
    protected Object compute(Object i){ return createFeaturePage((Void)i); }
}
