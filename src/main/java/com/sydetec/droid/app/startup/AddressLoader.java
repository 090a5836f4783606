/*
 * Finds the tracking configuration whose type has a given name, inside a supplied database
 * session, so it can be used wherever a value converter runs.
 */
package com.sydetec.droid.app.startup;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingConfigType;

public class AddressLoader implements ValueConverter{
    public TrackingConfig loadAddress(DbSession session, String configType) {
        TrackingConfigType type = new TrackingConfigType();
        type.setName(configType);
        // The configuration query below filters on the type found here, so this lookup must run
        // first.
        type = (TrackingConfigType)type.selectFirst(session, null, null);
        TrackingConfig config = new TrackingConfig();
        config.setType(type);
        config = (TrackingConfig)config.selectFirst(session, null, null);
        return config;
    }
    
    @Override
    public Object convert(DbSession session, Object paramType) {
        return loadAddress(session, (String)paramType);
    }
}
