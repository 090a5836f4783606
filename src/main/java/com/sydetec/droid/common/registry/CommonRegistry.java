/*
 * Runs app startup once per process and applies database patches for subclasses. start prepares
 * the environment, then under a class lock sets the application context. It runs onInit and
 * setupRegistry once and installs a RegistryLoaderAdapter as the DbSession database provider.
 * Finally it calls onApplicationReady and finishStartup. applyPatches walks the patches listed for
 * the stored version and records each patch key as the new stored version.
 */
package com.sydetec.droid.common.registry;

import android.content.Context;

import com.sydetec.core.db.DbSession;
import com.sydetec.core.db.PatchLoader;
import com.sydetec.droid.support.AndroidUtils;
import com.sydetec.droid.support.AppContext;

import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.apache.log4j.Logger;

public abstract class CommonRegistry {

	/**
	 * Static, so the body of initOnce runs once per process however many registry instances go
	 * through start.
	 */
	private static boolean initialized = false;
	
	/**
	 * When this is non-null at finishStartup, an error is logged and onStartupReady is not called.
	 */
	protected static ScheduledThreadPoolExecutor executor = null;

	public CommonRegistry() {
		super();
	}

	private static Logger getLogger() {
		return Logger.getLogger("CommonRegistry");
	}

	/**
	 * Called only inside the synchronized block of start, so the flag check and flag write happen
	 * under the class lock.
	 */
	private void initOnce(Context ctx) {
		if (!initialized) {
			onInit();
			setupRegistry(ctx, isFirstRun(ctx));
			DbSession.setDatabaseProvider(new RegistryLoaderAdapter(this));
			initialized = true;
		}
	}

	/**
	 * prepareEnv and the AsyncTask check run on every call, before the lock. The context check is
	 * repeated inside the lock so that two threads entering together set up only once. firstRun
	 * forces the block to run again, but initOnce still does its work only the first time.
	 */
	protected static void start(Context context, boolean firstRun, CommonRegistry registry) {
		registry.prepareEnv(context);
		AndroidUtils.checkAsyncTaskAvailable();
		if (AppContext.getContext() == null || firstRun) {
			synchronized (CommonRegistry.class) {
				if (AppContext.getContext() == null || firstRun) {
					Context appContext = context.getApplicationContext();
					AppContext.setContext(appContext);
					registry.initOnce(context);
					registry.onApplicationReady(appContext);
					registry.finishStartup();
				}
			}
		}
	}

	/**
	 * Patches run only when the stored version is above getTargetVersion(), and each one gets its
	 * own DbSession, closed in finally. A failing patch is logged, and the stored version still
	 * moves to its key. Either way, dbVersion ends at the last listed key. Example: stored 3,
	 * target 2, listed patches 4 and 5, so both run and dbVersion becomes 5.
	 */
	protected void applyPatches(Context context, String fileName, CommonPreferences prefs, boolean lockNotNeeded) {
		int currentVersion = prefs.getDbVersion();
		boolean apply = (currentVersion > getTargetVersion());
		
		Map<Integer, String> patches = PatchLoader.listPatches(context, fileName, currentVersion);
		for (Map.Entry<Integer, String> entry : patches.entrySet()) {
			int targetVersion = entry.getKey();
			if (apply) {
				DbSession runner = createPatchRunner(context);
				try {
					runner.applyPatch(context, entry.getKey(), entry.getValue(), lockNotNeeded);
				}catch(Throwable ex){
					getLogger().error("could not run patch - " + entry.getKey() + "ex = " + ex);
				}finally{
					runner.close();
				}
			}
			prefs.setDbVersion(targetVersion);
		}
	}
	
	protected abstract void prepareEnv(Context ctx);
	protected abstract void setupRegistry(Context context, boolean firstRun);
	protected abstract void onApplicationReady(Context activityContext);

	protected abstract void onStartupReady();

	protected abstract boolean isFirstRun(Context ctx);

	protected abstract DbSession createPatchRunner(Context context);

	protected abstract void onInit();

	protected abstract int getTargetVersion();

	/**
	 * onStartupReady runs only when executor is null.
	 */
	protected void finishStartup() {
		if (executor != null) {
			Logger.getLogger("Registry").error("executors are running");
		} else {
			onStartupReady();
		}
	}
}
