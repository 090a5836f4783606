/*
 * Saves an office configuration, a home configuration and tracking days in one database session.
 * All three are captured at construction and written when the task runs as a value converter.
 */
package com.sydetec.droid.app.startup;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;
import com.sydetec.tracking.model.TrackingConfig;
import com.sydetec.tracking.model.TrackingDays;

class SaveAddressesTask implements ValueConverter {
	
    final AddressStoreImpl store;
	final TrackingConfig officeAddress;
	final TrackingConfig homeAddress;
	final TrackingDays details;
	
	SaveAddressesTask(AddressStoreImpl addressStore, TrackingConfig officeConfig, TrackingConfig homeConfig , TrackingDays contactDetails){
        this.store = addressStore;
		this.officeAddress = officeConfig;
		this.homeAddress = homeConfig;
		this.details = contactDetails;
	}
	
    @Override
    public Object convert(DbSession session, Object obj){
    	return saveAll(session, (Void)obj);
    }
	
	/**
	 * None of the three fields may be null, since each one is dereferenced to save it.
	 */
	public Void saveAll(DbSession session, Void unused){
		officeAddress.save(session);
		homeAddress.save(session);
		details.save(session);
		return null;
	}
}
