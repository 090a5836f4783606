/*
 * Database operation for DbUtils.run that deletes one entity in the supplied session. convert
 * expects a BaseEntity and always returns null.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;

public class DeleteOp
    implements ValueConverter
{
    @Override
    public Object convert(DbSession session, Object o)
    {
        return deleteEntity(session,(BaseEntity)o);
    }

    public Void deleteEntity(DbSession session,BaseEntity o)
    {
        o.delete(session);
        return null;
    }

}
