/*
 * Operation for DbUtils.run that saves each entity of a list in order within one session. An empty
 * list saves nothing.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;

import java.util.List;

public class UpdateAllOp
    implements ValueConverter
{
    @Override
    public Object convert(DbSession session, Object o)
    {
        return updateEntities(session,(List<BaseEntity>) o);
    }

    public Void updateEntities(DbSession session,List<BaseEntity> entityList)
    {
        // The cast in convert is unchecked, so an element that is not a BaseEntity raises
        // ClassCastException here during iteration.
        for(BaseEntity entity : entityList)
        {
            entity.save(session);
        }
        return null;
    }
}
