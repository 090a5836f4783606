/*
 * Operation for DbUtils.run that returns the first row matching the QueryParams conditions in its
 * table name. The params' entity acts as the prototype that runs the select.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;

public class GetEntityOp
    implements ValueConverter
{
    public BaseEntity getEntity(DbSession session,QueryParams params)
    {
        return params.entity.selectFirst(session,params.conditions, params.tableName);
    }

    @Override
    public Object convert(DbSession session, Object o)
    {
        return getEntity(session,(QueryParams)o);
    }


}
