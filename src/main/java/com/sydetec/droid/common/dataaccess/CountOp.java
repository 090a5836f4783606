/*
 * Database operation for DbUtils.run that counts an entity's rows matching the QueryParams
 * conditions. convert casts its argument to QueryParams.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;

public class CountOp
    implements ValueConverter
{
    public Integer count(DbSession session,QueryParams params)
    {
        return params.entity.countRows(session,params.conditions);
    }

    @Override
    public Object convert(DbSession session, Object o)
    {
        return count(session,(QueryParams)o);
    }
}
