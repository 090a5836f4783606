/*
 * Service that initialises TrackingManager once when its base class calls initialize.
 */
package com.sydetec.droid.app.sos.alert2;

import com.sydetec.droid.app.sos.actions.TrackingManager;
import com.sydetec.droid.common.lifecycle.InitAwareService;

public class SosLocationService extends InitAwareService {
    @Override protected void initialize(){
    	TrackingManager.initOnce(this);
    }
}
