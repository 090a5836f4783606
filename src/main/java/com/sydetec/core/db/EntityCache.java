/*
 * Per-session map from "entityName:id" keys to entities, with hit and miss counts that DbSession
 * logs on close. Every operation does nothing while enabled is false.
 */
package com.sydetec.core.db;

import java.util.HashMap;
import java.util.Map;

public class EntityCache {

    private int hits,misses;
    private Map entries = new HashMap();
    private boolean enabled;

    Entity get(Class entityType,Long id) {
        Entity result = null;
        // A null id or a class never passed to EntityRegistry.register returns null without
        // counting a hit or a miss.
        if ( this.enabled && id != null ) {
            TableInfo tinfo = EntityRegistry.tableOf(entityType);
            if ( tinfo != null ) {
                result = (Entity)entries.get(tinfo.entityName+":"+id);
                if ( result == null ) {
                    misses++;
                } else {
                    hits++;
                }
            }
        }
        return result;
    }

    /**
     * Removes the "entityName:id" entry, for example "Order:7", so a deleted row is no longer
     * served from the cache.
     */
    public void evict(TableInfo info,long id) {
        if ( enabled ) {
            entries.remove(info.entityName+":"+id);
        }
    }

    void put(Entity entity) {
        if (  this.enabled ) {
            Long id = entity.getId();
            // Only positive ids of registered types with a non-empty entity name are stored. The
            // first entity stored under a key stays, and later puts for the same id do not replace
            // it.
            if ( id!=null && id>0 ) {
                TableInfo info = EntityRegistry.tableOf(entity.getClass());
                if ( info!=null && info.entityName!=null && info.entityName.length()!=0 ) {
                    String key = info.entityName + ":" + id;
                    if ( !entries.containsKey(key) ) {
                        entries.put(key,entity);
                    }
                }
            }
        }
    }

    @Override
    public String toString() {
        return "size=" + entries.size() + ", hit=" + hits + ", miss=" + misses;
    }
}
