/*
 * Implements EntityDao by wrapping each call in a small ValueConverter operation and running it
 * through DbUtils.run, which supplies the DbSession. Results come back as Object and are cast
 * here.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.DbUtils;

import java.util.List;

public class EntityDaoImpl
    implements EntityDao
{
    @Override
    public BaseEntity findById(long clientId, Class entityClass)
    {
        // clientId is autoboxed to Long, which LoadEntityOp.convert casts back.
        return (BaseEntity)DbUtils.run(new LoadEntityOp(this,entityClass),clientId);
    }

    @Override
    public BaseEntity getFirst(QueryParams params)
    {
        return (BaseEntity)DbUtils.run(new GetEntityOp(),params);
    }

    @Override
    public void updateEntity(BaseEntity entity)
    {
        DbUtils.run(new UpdateOp(),entity);
    }

    /**
     * Hook that LoadEntityOp calls with each entity it loads, inside the same session. It is empty
     * here, and subclasses can override it to react to loads.
     */
    protected void onChanged(DbSession session,Object entity)
    {
    }
    @Override
    public void updateEntities(List entityList)
    {
        DbUtils.run(new UpdateAllOp(),entityList);
    }

    @Override
    public List findAll(QueryParams param)
    {
        return (List)DbUtils.run(new ListQueryOp(),param);
    }

    @Override
    public void delete(BaseEntity entity)
    {
        DbUtils.run(new DeleteOp(),entity);
    }

    @Override
    public int count(QueryParams params)
    {
        // The Object returned by DbUtils.run is cast to Integer and unboxed to int.
        return (Integer)DbUtils.run(new CountOp(),params);
    }
}
