/*
 * Contract for reading and writing BaseEntity rows. Queries are described by a QueryParams that
 * carries the entity prototype, conditions, table name and paging.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;

import java.util.List;

public interface EntityDao
{
    BaseEntity findById(long entityId, Class entityClass);
    BaseEntity getFirst(QueryParams queryParams);
    void updateEntity(BaseEntity o);
    void updateEntities(List o);
    List findAll(QueryParams filterParam);
    void delete(BaseEntity o);
    int count(QueryParams filterParam);
}
