/*
 * Declares data access for points of interest, the saved office and home tracking configurations
 * with their tracking days, and a refresh step, on top of the general entity access contract.
 */
package com.sydetec.droid.app.startup;

import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;
import com.sydetec.droid.common.dataaccess.EntityDao;

import java.util.Map;

public interface AddressStore extends EntityDao {
    public PointOfInterest findAddress(String configType);
    public Map getAddresses();
    public void saveAddresses(TrackingConfig officeConfig, TrackingConfig homeConfig, TrackingDays contactDetails);
    public TrackingDays getTrackingDays();
    public void refresh();
}
