/*
 * Loads an entity by id. A fresh instance of entityClass is created and filled from the database,
 * then passed to the DAO's onChanged hook before being returned.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;
import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.ValueConverter;
import com.sydetec.util.Instantiator;

class LoadEntityOp implements ValueConverter {
    final EntityDaoImpl dao;
    final Class entityClass;

    LoadEntityOp(EntityDaoImpl dao,Class entityClass)
    {
        this.dao = dao;
        this.entityClass = entityClass;
    }

    public BaseEntity loadEntity(DbSession session,Long entityId)
    {
        // entityClass must be a BaseEntity type that Instantiator can create, or the cast fails.
        // The value returned by loadById, not the fresh instance, is what reaches onChanged and
        // the caller.
        BaseEntity entity = ((BaseEntity)Instantiator.newInstanceOf(entityClass)).loadById(session,entityId);
        dao.onChanged(session,entity);
        return entity;
    }

    @Override
    public Object convert(DbSession session, Object o) {
        return loadEntity(session,(Long)o);
    }
}
