/*
 * Gives entities a lazily built map from field names to field types, a set of changed field names,
 * and persistence helpers. The map comes from the fillValues hook the first time getValues is
 * called, and is kept for the object's lifetime. save and delete wrap EntityRegistry writes with
 * optional session events, which run only on entities that also implement Transformer. Lookups
 * delegate to EntityRegistry, EntityQuery or the session's loadEntity.
 */
package com.sydetec.core.db;

import com.sydetec.util.Instantiator;
import com.sydetec.util.Strings;
import com.sydetec.util.Token;
import com.sydetec.util.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BaseEntity implements Entity {
    /**
     * Names recorded by markChanged. getPropertyNames and hasProperty report this set, so
     * EntityRegistry.save writes only the columns whose fields appear here. Nothing shown here
     * clears it, so a later save writes the same fields again.
     */
    protected Set changedFields = new HashSet();
    /**
     * Filled once by ensureLoaded. TableInfo reads each entry as a field name mapped to the
     * field's Class, so fillValues in a subclass must put pairs of that shape.
     */
    private LinkedHashMap cache;

    @Override
    public abstract Long getId();
    @Override
    public abstract void setId(Long id);

    /**
     * The map is built locally and assigned only after fillValues returns, so an exception in
     * fillValues leaves cache null and the next call retries.
     */
    private final void ensureLoaded() {
        if ( cache == null ) {
            LinkedHashMap map = new LinkedHashMap();
            fillValues(map);
            cache = map;
        }
    }

    @Override
    public final LinkedHashMap getValues() {
        ensureLoaded();
        return cache;
    }

    /**
     * The base class returns def for every field, and getProperty passes null, so properties read
     * as null unless a subclass overrides this.
     */
    public Object getFieldOrDefault(String field,Object def) {
        return def;
    }

    /**
     * Joins the values of the key fields with spaces. For example, key field "name" holding "Bolt"
     * gives "Bolt". Non-null values are converted with String.valueOf, and a null value is added
     * to the list as null.
     */
    public String describe() {
        List fields = getKeyFields();
        List values = new ArrayList();
        for(Iterator it = fields.iterator(); it.hasNext();) {
            String f = (String)it.next();
            Object v = getProperty(f);
            values.add(v == null ? null : String.valueOf(v));
        }
        return Strings.join(" ",values);
    }

    @Override
    public Set getPropertyNames() {
        return changedFields;
    }

    protected final void markChanged(String field) {
        changedFields.add(field);
    }

    @Override
    public Object getProperty(String name) {
        return getFieldOrDefault(name,null);
    }

    @Override
    public boolean hasProperty(String name) {
        return changedFields.contains(name);
    }

    @Override
    public boolean setProperty(String name,Object value) {
        //cant set any property in base class
        return false;
    }

    /**
     * Chooses "name" when getValues has that key, otherwise "code", whether or not the entity
     * actually declares a code field.
     */
    public List getKeyFields() {
        LinkedHashMap values = this.getValues();
        if ( values.containsKey("name") ) {
            return Arrays.asList("name");
        } else {
            return Arrays.asList("code");
        }
    }

    public void save(DbSession session) {
        // isCreating is taken before onBeforeSave runs and before EntityRegistry.save assigns an
        // id, so both events see whether the row is new. The order is hook, pre-save event, write,
        // after-save event.
        boolean isCreating = getId()==null;
        this.onBeforeSave();
        if ( this instanceof Transformer ) {
            Token saveEvent = session.getSaveEvent(isCreating);
            if ( saveEvent != null ) {
                ((Transformer)this).transform(saveEvent);
            }
        }
        EntityRegistry.save(session,this);
        if ( this instanceof Transformer ) {
            Token afterSave = session.getAfterSaveEvent(isCreating);
            if ( afterSave != null ) {
                ((Transformer)this).transform(afterSave);
            }
        }
    }

    /**
     * Empty by default; subclasses can adjust fields here before the write.
     */
    protected void onBeforeSave() {}
    
    public void delete(DbSession session) {
        if ( this instanceof Transformer ) {
            Token e = session.getBeforeDeleteEvent();
            if ( e != null ) {
                ((Transformer)this).transform(e);
            }
        }
        // deleteById takes a primitive long, so a null id throws NullPointerException when it is
        // unboxed, after the before-delete event has already run.
        EntityRegistry.deleteById(session,this.getClass(),this.getId());
        if ( this instanceof Transformer ) {
            Token e = session.getAfterDeleteEvent();
            if ( e != null ) {
                ((Transformer)this).transform(e);
            }
        }
    }

    /**
     * Returns true when o is the same object, or when o is any Entity with the same non-null id.
     * The class is not compared. An entity with a null id equals only itself.
     */
    @Override
    public  boolean equals(Object o) {
        boolean result = true;
        if ( !super.equals(o) ) {
            if ( o == null || !(o instanceof Entity) ) {
                result = false;
            } else {
                Entity other = (Entity)o;
                Long oid = other.getId();
                Long myid = this.getId();
                if ( myid==null || !myid.equals(oid) ) {
                    result = false;
                }
            }
        }
        return result;
    }

    /**
     * Loads by the current id through the session cache or database, and returns null when nothing
     * is found.
     */
    public BaseEntity fetch(DbSession db) {
        return fetchOrNew(db,false);
    }
    
    /**
     * Looks up a stored row. If none is found, it saves this entity and looks it up again,
     * returning the stored copy rather than this object.
     */
    public BaseEntity findOrSave(DbSession db) {
        BaseEntity existing = (BaseEntity)EntityRegistry.findById(db,this);
        if ( existing == null ) {
            this.save(db);
            existing = (BaseEntity)EntityRegistry.findById(db,this);
        }
        return existing;
    }

    public BaseEntity findById(DbSession db){
        return (BaseEntity)EntityRegistry.findById(db,this);
    }

    @Override
    public Entity withDatabase(DbSession db) {
        return this.findById(db);
    }

    public BaseEntity selectFirst(DbSession session,List conditions, String orderby) {
        return (BaseEntity)EntityRegistry.findFirstWhere(session,this,conditions,orderby);
    }

    /**
     * Sets the id on this object before fetching, so this object is changed even when no row is
     * found.
     */
    public BaseEntity loadById(DbSession db,Long id) {
        this.setId(id);
        return fetch(db);
    }
    /**
     * Loads every matching row just to count them, so the cost grows with the number of matches.
     */
    public int countRows(DbSession session,List condition) {
        EntityQuery query = new EntityQuery(session,this,condition,null);
        return query.list().size();
    }

    public void deleteWhere(DbSession session,List conditions) {
        EntityQuery query = new EntityQuery(session,this,conditions,null);
        query.delete();
    }

    public List queryPage(DbSession session,List conditions,int startingIndex,int pageSize,String orderby) {
        EntityQuery query = new EntityQuery(session,this,conditions,orderby);
        query.setRange(startingIndex,pageSize);
        return query.list();
    }
    /**
     * When no entity is found and forceOrNew is set, this returns a fresh instance of the same
     * class. No id or values are copied into it.
     */
    public BaseEntity fetchOrNew(DbSession db,boolean forceOrNew) {
        BaseEntity existing = (BaseEntity)db.loadEntity(this.getClass(),this.getId());
        if ( existing == null && forceOrNew ) {
            existing = (BaseEntity)Instantiator.newInstanceOf(this.getClass());            
        }
        return existing;
    }

    /**
     * Default leaves the map empty, so getValues is empty, TableInfo maps no columns, and
     * getKeyFields falls back to "code".
     */
    protected void fillValues(Map val) {}
}
