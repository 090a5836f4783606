/*
 * A session holds a global lock from construction until close. It opens the database through
 * DbOpenHelper and wraps its work in one transaction, which close commits unless rollbackOnly is
 * set. It also runs SQL init and patch scripts, keeps an EntityCache of loaded entities, and
 * supplies the event hooks that BaseEntity fires on save and delete. Subclasses provide id
 * generation, init scripts and post-init work. Each constructed session must be closed exactly
 * once on the thread that created it, because a ReentrantLock can only be released by its owning
 * thread.
 */
package com.sydetec.core.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.sydetec.analytics.EventTracker;
import com.sydetec.analytics.codes.EventType;
import com.sydetec.util.Instantiator;
import com.sydetec.util.Strings;
import com.sydetec.util.Token;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.log4j.Logger;

public abstract class DbSession {
    
    /**
     * Static and shared by all sessions, so only one thread holds a session at a time. It is
     * re-entrant, so one thread can open nested sessions, but each one needs its own close.
     */
    private static final ReentrantLock dbLock = new ReentrantLock();
    protected SQLiteDatabase db;
    private boolean rollbackOnly;
    private final com.sydetec.util.TimedCounter stats;
    private final DbOpenHelper helper;
    private final long startTime;
    private final long lockStart;
    private final EventTracker tracker;
    private static DatabaseProvider databaseProvider;
    private boolean inTransaction;
    protected EntityCache cache = new EntityCache();

    protected DbSession(Context context,String dbName,int version,EventTracker tracker) {
        // startTime is taken before waiting for the lock and lockStart after it, so close can
        // report both the session time and the time spent under the lock.
        this.startTime = System.currentTimeMillis();
        dbLock.lock();
        this.lockStart = System.currentTimeMillis();
        try {
            if ( tracker == null )  {
                tracker = EventType.DB_GENERIC.tracker;
            }
            tracker.setEnabled(true);
            this.tracker = tracker;
            stats = this.tracker.startTiming();
            helper = new DbOpenHelper(context,dbName,version,this);
            openDatabase();
        } catch (Throwable e) {
            // On any failure during setup the lock is released and the original exception is
            // rethrown unchanged, because close will never run for a half-built session.
            dbLock.unlock();
            throw rethrow(e);
        }
    }

    public static void setDatabaseProvider(DatabaseProvider factory) {
        databaseProvider = factory;
    }

    /**
     * Returns false only when the script cannot be read. Blank commands are skipped, and a failing
     * statement throws from execSQL out of this method.
     */
    private boolean runSqlScript(SQLiteDatabase _db_,InputStream is) {
        List sqlCmds = new ArrayList();
        try {
            sqlCmds = DbUtils.readStatements(is, true);
        } catch(IOException e) {
            this.getLogger().error("could not run sql cmds",e);
            return false;
        }

        for(Iterator it = sqlCmds.iterator();it.hasNext();){
            String cmd = (String)it.next();
            if ( Strings.isNotEmpty(cmd) ) {
                this.getLogger().info("dbinit> [" + cmd + "]");
                _db_.execSQL(cmd);
            }
        }
        return true;
    }

    /**
     * setDatabaseProvider must have been called first.
     */
    public static DbSession current() {
        return databaseProvider.getDatabase();
    }

    private final boolean openDatabase() {
        boolean opened = true;
        // Opening happens at most once per session. If the database is locked right after opening,
        // no transaction begins and inTransaction stays false, so close will not try to end one.
        if ( this.db == null ) {
            try {
                this.db = this.helper.getWritableDatabase();
            } catch(SQLiteException e) {
                this.getLogger().error("failed to open db",e);
                return false;
            }
            if ( this.isLocked() ) {
                opened = false;
            } else {
                this.db.beginTransaction();
                inTransaction = true;
            }
        }
        return opened;
    }

    private boolean isLocked() {
        return this.db.isDbLockedByCurrentThread() || this.db.isDbLockedByOtherThreads();
    }

    /**
     * These hooks return null, so BaseEntity skips the transform step unless a subclass returns a
     * Token.
     */
    protected Token getSaveEvent(boolean isNew) {
        return null;
    }

    protected Token getAfterSaveEvent(boolean isNew) {
        return null;
    }

    protected Token getBeforeDeleteEvent() {
        return null;
    }

    protected Token getAfterDeleteEvent() {
        return null;
    }

    protected Class getPatchClass(int version) {
        try {
            // The base class always throws. rethrow lets the checked Exception escape without a
            // throws clause, and applyPatch catches it and returns false for a ".jclass" patch.
            throw new Exception("No available java patch for patch version : " + version);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    abstract protected long nextId();

    /**
     * Called from DbOpenHelper.onCreate. Results from runSqlScript are ignored, so afterInit runs
     * even when a script could not be read.
     */
    final void runInitScripts(SQLiteDatabase db) {
        for(Iterator it = getInitScripts().iterator(); it.hasNext();) {
            InputStream stream = (InputStream)it.next();
            runSqlScript(db,stream);
        }
        this.afterInit();
    }

    protected abstract void afterInit();

    protected abstract InputStream openInitScript();

    protected List getInitScripts() {
        // By default there is a single stream, taken from openInitScript.
        return Arrays.asList(new InputStream[]{openInitScript()});
    }

    public boolean isCreated() {
        return this.helper.isCreated();
    }

    public final boolean applyPatch(Context context, Integer version, String patchName, boolean statementReset) {
        boolean result = true;
        try {
            // A name ending in ".jclass" instantiates the patch class for the version and runs its
            // migration. A ".sql" name is skipped and counts as success when statementReset is
            // set. Anything else is read from the assets folder, so "v3.sql" with statementReset
            // false opens "patches/v3.sql". Any exception is logged and the method returns false.
            if ( patchName.endsWith(".jclass") ) {
                SchemaUpdater pexec = (SchemaUpdater)getPatchClass(version).newInstance();
                pexec.migrate(this);
            } else {
                if ( statementReset && patchName.endsWith(".sql") ) {
                    // sql patches are skipped in this mode
                } else {
                    InputStream afis = context.getAssets().open("patches/" + patchName);
                    result = runSqlScript(this.db,afis);
                }
            }
        } catch(Exception e) {
            this.getLogger().error("could not access patch file : " + patchName,e);
            result = false;
        }
        return result;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass());
    }

    public final SQLiteDatabase getDatabase() {
        return this.db;
    }

    void cacheEntity(Entity entity) {
        this.cache.put(entity);
    }

    public void evictCache(TableInfo info,long id) {
        this.cache.evict(info,id);
    }

    Entity lookupCached(Class entityType, Long id) {
        return this.cache.get(entityType,id);
    }

    public Entity loadEntity(Class entityType,Long id) {
        // Checks the cache first. On a miss, only a positive id is loaded, through a new
        // instance's withDatabase, which BaseEntity implements as findById. A null or zero id with
        // no cached entry returns null.
        Entity existing = lookupCached(entityType,id);
        if ( existing == null && id!=null && id>0 ) {
            Entity entity = (Entity)Instantiator.newInstanceOf(entityType);
            entity.setId(id);
            existing = entity.withDatabase(this);
        }
        return existing;
    }

    public final void close() {
        try {
            // With rollbackOnly set, setTransactionSuccessful is skipped, so endTransaction rolls
            // the work back, and the tracker sends an empty event instead.
            if ( inTransaction ) {
                if ( this.rollbackOnly ) {
                    this.tracker.sendEmpty();
                } else {
                    this.db.setTransactionSuccessful();
                }
                this.db.endTransaction();
            }
            if ( this.db != null ) {
                this.db.close();
                this.db = null;
            }
            this.helper.close();
        } finally {
            // The finally block releases the lock and logs the timing and cache statistics even
            // when closing the database throws.
            dbLock.unlock();
            long now = System.currentTimeMillis();
            long lockTime = (now-this.lockStart);
            long timespent = (now-this.startTime);
            Logger logger = this.getLogger();
            String message = "stat: time(session=" + timespent + ",locking=" + lockTime + "), " + "cache:" + this.cache;
            logger.info(message);
            this.tracker.endTiming(this.stats.increment());
        }
    }

    /** rethrows a checked exception without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original Throwable is thrown as is. Callers
        // write "throw rethrow(e)" so the compiler sees that the method ends there.
        throw (T) thrown;
    }

}
