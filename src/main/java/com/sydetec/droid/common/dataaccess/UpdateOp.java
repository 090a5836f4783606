/*
 * Operation for DbUtils.run that saves a single BaseEntity in the supplied session. convert casts
 * its argument and always returns null.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;

public class UpdateOp
    implements ValueConverter
{
    @Override
    public Object convert(DbSession session, Object o)
    {
        return updateEntity(session,(BaseEntity) o);
    }

    public Void updateEntity(DbSession session,BaseEntity entity)
    {
        entity.save(session);
        return null;
    }
}
