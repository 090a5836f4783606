/*
 * Implements the address store by wrapping each read, write and purge in a converter task run
 * through DbUtils. Single-entity lookups use the inherited query helper.
 */
package com.sydetec.droid.app.startup;

import com.sydetec.core.db.DbUtils;
import com.sydetec.tracking.model.PointOfInterest;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;
import com.sydetec.droid.common.dataaccess.EntityDaoImpl;
import com.sydetec.droid.common.dataaccess.GetEntityOp;
import com.sydetec.droid.common.dataaccess.QueryParams;

import java.util.Map;

class AddressStoreImpl extends EntityDaoImpl implements AddressStore {
    @Override
    public PointOfInterest findAddress(String configType) {
        PointOfInterest addressType = new PointOfInterest();
        addressType.setName(configType);
        // The probe entity carries only the name, so the query matches points of interest with
        // that name and getFirst returns the first one.
        QueryParams query = new QueryParams(addressType, null, null);
        return (PointOfInterest)(query != null ? getFirst(query) : null);
    }

    @Override
    public Map getAddresses(){
        return (Map)DbUtils.run(new AddressMapLoader(), null);
    }

    @Override
    public void saveAddresses(TrackingConfig officeConfig, TrackingConfig homeConfig , TrackingDays contactDetails) {
        SaveAddressesTask saveTask = new SaveAddressesTask(this, officeConfig, homeConfig, contactDetails);
		DbUtils.run(saveTask, null);
    }

    @Override
    public TrackingDays getTrackingDays() {
        TrackingDays detail = new TrackingDays();
        QueryParams query = new QueryParams(detail, null, null);
        TrackingDays contactDetail = (TrackingDays)DbUtils.run(new GetEntityOp(), query);
        // A missing row yields a fresh empty TrackingDays, so this method never returns null.
        contactDetail = contactDetail == null ? new TrackingDays() : contactDetail;
        return contactDetail;
    }
    
    @Override
    public void refresh(){
        // Runs the purge of location reports older than two months as its own database task.
        DbUtils.run(new PurgeOldRecordsTask(this), null);
    }
}
