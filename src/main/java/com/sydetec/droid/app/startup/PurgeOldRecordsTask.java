/*
 * Deletes location reports whose time is more than two months in the past. It runs as a value
 * converter inside a database session.
 */
package com.sydetec.droid.app.startup;

import com.sydetec.core.ChatBase;
import com.sydetec.core.db.ColumnFilter;
import com.sydetec.core.db.CriterionOperator;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;
import com.sydetec.core.orm.model.LocationReport;

import java.util.Arrays;
import java.util.Calendar;

class PurgeOldRecordsTask implements ValueConverter {
    final AddressStoreImpl store;
    PurgeOldRecordsTask(AddressStoreImpl addressStore){
        this. store = addressStore;
    }
    
    @Override
    public Object convert(DbSession session,Object obj) {
       return purgeOldRecords(session, (Void)obj);
    }

    public Void purgeOldRecords(DbSession session, Void unused) {
        LocationReport report = new LocationReport();
        Calendar cal = Calendar.getInstance(ChatBase.TIME_ZONE);
        // Subtracting months through Calendar keeps the time of day. When the target month is
        // shorter, it clamps the day to that month's last day.
        cal.add(Calendar.MONTH,-2);
        // removes reports older than two months
        report.deleteWhere(session, Arrays.asList(new ColumnFilter[]{new ColumnFilter("time", CriterionOperator.LT, cal.getTimeInMillis()+"")}));
        return null;
    }
}
