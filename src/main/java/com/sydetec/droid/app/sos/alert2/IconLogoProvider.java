/*
 * Supplies a StartupConfig holding the icon and logo resource ids read from the UI configuration
 * for the activity. compute casts its input to Void, so any non-null input fails the cast.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.util.Supplier;
import com.sydetec.droid.app.sos.actions.UiConfigKey;
import com.sydetec.droid.common.intro.StartupConfig;
import com.sydetec.droid.common.listeners.ValueHandler;

class IconLogoProvider extends ValueHandler {
    public IconLogoProvider(SosActivity activity, Supplier inputSupplier) { super(activity, inputSupplier); }
    
    protected StartupConfig createIconAndLogo(Void i){
        int iconId = UiConfigKey.Icon.readInt(activity);
        int logoId = UiConfigKey.Logo.readInt(activity);
        return new StartupConfig(iconId,logoId);
    }
    
    @Override
    protected Object compute(Object i){ return createIconAndLogo((Void)i); }
}
