/*
 * Operation for DbUtils.run that returns one page of matching rows, forwarding offset and limit
 * from QueryParams. These default to offset 0 and limit -1 when never set.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;

import java.util.List;

public class ListQueryOp
    implements ValueConverter
{
    @Override
    public Object convert(DbSession session, Object o)
    {
        return queryList(session,(QueryParams)o);
    }

    public List queryList(DbSession session,QueryParams params)
    {
        return params.entity.queryPage(
                session,params.conditions,params.offset,params.limit, params.tableName);
    }
}
