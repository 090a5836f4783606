/*
 * Builds a map of the office and home tracking configurations. Each one is fetched by running an
 * AddressLoader in the caller's session under its type name.
 */
package com.sydetec.droid.app.startup;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.DbUtils;
import com.sydetec.core.db.ValueConverter;
import com.sydetec.tracking.model.TrackingConfig;

import java.util.HashMap;
import java.util.Map;

public class AddressMapLoader implements ValueConverter {

    @Override
    public Object convert(DbSession session, Object obj) {
        return loadAddresses(session, (Void)obj);
    }

    public Map loadAddresses(DbSession session, Void unused) {
        TrackingConfig officeConfig = (TrackingConfig)DbUtils.runInSession(session, new AddressLoader() , "OFFICE_ADDRESS");
        TrackingConfig homeConfig = (TrackingConfig)DbUtils.runInSession(session, new AddressLoader() , "HOME_ADDRESS");
        // The map keys are the same type names passed to the loader, so callers look entries up by
        // HOME_ADDRESS or OFFICE_ADDRESS.
        Map addressMap = new HashMap();
        addressMap.put("HOME_ADDRESS", homeConfig);
        addressMap.put("OFFICE_ADDRESS", officeConfig);
        return addressMap;
    }
}
