/*
 * Abstract base for screens. It holds the parent, a name, an interactive flag, an EventTracker
 * obtained from the supplied factory, and the last result. showScreen works out the data to pass
 * through, calls the subclass onShow hook, and stores the result. It then hands a
 * DeferredViewUpdate carrying the screen, activity, data and animate flag to the tracker's
 * timeRunnable. Subclasses supply createView and onShow. open shows the screen with null data and
 * animate set to false.
 */
package com.sydetec.droid.common.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sydetec.analytics.EventTracker;
import com.sydetec.util.Supplier;
import com.sydetec.droid.common.providers.ThemeConfig;
import com.sydetec.droid.common.providers.ThemeProvider;
import com.sydetec.droid.common.widgets.SaveDiscardChecker;

import org.apache.log4j.Logger;

public abstract class BaseScreen implements Screen {
	protected String screenName;
	private final boolean interactive;
	protected final Screen parent;
	protected final EventTracker tracker;
	protected Object result;
	boolean shown = false;
	protected BaseScreen(Screen parent, String screenName, boolean interactive, Supplier trackerSupplier){
		this.parent      = parent;
		this.screenName  = screenName;
		this.interactive = interactive;
		// The supplier's result is cast to EventTracker, so a supplier that returns any other type
		// fails here with a ClassCastException.
		this.tracker  = (EventTracker)trackerSupplier.get();
	}
	protected Logger getLogger(){
		return Logger.getLogger(getClass());
	}
	
	protected abstract  View createView(Activity activity, Object data, Boolean animate);
	
	protected Object passThrough(Object data){ return data; }
	/**
	 * The default transform returns null, so resolveNext yields null for every input unless a
	 * subclass overrides it.
	 */
	protected Object transform(Object data){ return null; }
	protected void animateVisibility(Activity activity, Boolean animate, View v){
		// A null animate means no animation at all. true loads the theme's show animation and
		// false loads its hide animation.
		if( animate != null ){
			ThemeConfig theme = ThemeProvider.getThemeConfig();
			Animation anim = null;
			if( animate ) anim = AnimationUtils.loadAnimation(activity, theme.getShowAnimation());
			else anim = AnimationUtils.loadAnimation(activity, theme.getHideAnimation());
			if( anim != null && v!=null) v.startAnimation(anim);
		}
	}

	@Override
	public Object resolveNext(Object src) { return src==null ? null : transform(src); }

	@Override
	public final void open(Activity activity) { showScreen(activity, null, false); }

	@Override
	public Screen getParent() { return parent; }

	@Override
	public boolean isInteractive() { return this.interactive; }

	@SuppressLint("NewApi")
	@Override
	public void showScreen(Activity activity, Object data, Boolean animate){
		// Data passes through only for interactive screens given non-null data; every other case
		// stores null. ToolbarScreen subclasses pass interactive as false, so their result is
		// always null.
		Object next = isInteractive() && data != null ? passThrough(data) : null;
		onShow(activity);
		this.result = next;
		// The options menu is rebuilt only for subclasses that override needsOptionsMenu to return
		// true.
		if( needsOptionsMenu() ) activity.invalidateOptionsMenu();
		final DeferredViewUpdate runnable = new DeferredViewUpdate(this, activity, next, animate);
		tracker.timeRunnable(runnable);
	}
	
	/**
	 * An empty default hook; showScreen in this class does not call it.
	 */
	protected void onBeforeShow(Activity activity){}
	
	protected abstract void onShow(Activity activity);

	protected boolean needsOptionsMenu(){
		return false;
	}

	@Override
	public final boolean canOpen(Activity activity) {
		// True when the activity has a save/discard container or shown is set; shown starts out
		// false in this class.
		return new SaveDiscardChecker().hasSaveDiscardContainer(activity) || shown;
	}

	@Override
	public Object getData() {
		return result;
	}
}
