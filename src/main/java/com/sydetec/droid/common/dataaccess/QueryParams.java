/*
 * Fixed query target and conditions plus mutable paging, read directly by the operation classes in
 * this package.
 */
package com.sydetec.droid.common.dataaccess;

import com.sydetec.core.db.BaseEntity;

import java.util.List;

public class QueryParams
{
    final BaseEntity entity;
    final List conditions;
    final String tableName;
    int offset = 0;
    /**
     * When setLimit is never called, -1 is passed to queryPage. The setters return this for
     * chaining, e.g. new QueryParams(e, c, t).setOffset(20).setLimit(10).
     */
    int limit = -1;

    public QueryParams(BaseEntity entity, List conditions, String tableName)
    {
        this.entity = entity;
        this.conditions = conditions;
        this.tableName = tableName;
    }

    public  QueryParams setOffset(int offset)
    {
        this.offset = offset;
        return this;
    }
    public  QueryParams setLimit(int limit)
    {
        this.limit = limit;
        return this;
    }
}
