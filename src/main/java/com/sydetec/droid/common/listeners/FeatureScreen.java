/*
 * Base for the overview tour pages. Subclasses give the page number, texts, icon and handlers, and
 * createView builds the page from the ids in FeatureCardHolder's OverviewConfig. The swipe
 * callbacks call onContinue and onBack, so a subclass steers the tour by overriding those.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.config.OverviewConfig;
import com.sydetec.droid.common.holders.FeatureCardHolder;
import com.sydetec.droid.support.AndroidUtils;

/**
 * One page of the app overview tour: the feature's icon, title and text, the page mark and a
 * button. A swipe to the left continues, one to the right goes back; a tap on the icon goes
 * through the provider's card handler.
 */
public abstract class FeatureScreen extends ToolbarScreen {

	protected FeatureScreen(Screen prevScreen, String title, Supplier eventCodeSupplier) {
		super(prevScreen, title, eventCodeSupplier);
	}

	protected abstract Integer getFeatureNumber();
	protected abstract void onContinue(AppCompatActivity activity);
	protected abstract String getTitle();
	protected abstract String getDescription();
	protected abstract Integer getIconRes();
	protected abstract ClickHandler createClickHandler(AppCompatActivity activity);

	/**
	 * By default a right swipe acts like the system back key. Override this to go to a specific
	 * page instead.
	 */
	protected void onBack(AppCompatActivity activity) {
		activity.onBackPressed();
	}

	private Integer getPageMark(OverviewConfig ids) {
		// getFeatureNumber must not return null, because switching on a null Integer throws
		// NullPointerException. Any value other than 1, 2 or 3, such as 4 or 7, falls to getSq4.
		switch(getFeatureNumber()) {
		case 1: return ids.getSq1();
		case 2: return ids.getSq2();
		case 3: return ids.getSq3();
		default: return ids.getSq4();
		}
	}

	@Override
	protected View createView(Activity activity, Object data, Boolean animate) {
		final AppCompatActivity compatActivity = (AppCompatActivity)activity;
		OverviewConfig ids = FeatureCardHolder.getInstance();
		View page = AndroidUtils.inflateLayout(compatActivity, ids.getAppOverviewLayout());
		ImageView icon = (ImageView)page.findViewById(ids.getOverviewImg());
		icon.setImageResource(getIconRes());
		// The icon uses the shared handler from the config, while the button below gets a per-page
		// handler from createClickHandler.
		icon.setOnClickListener(ids.getClickHandler());
		((TextView)page.findViewById(ids.getOverviewHeading())).setText(getTitle());
		((TextView)page.findViewById(ids.getOverviewText())).setText(getDescription());
		((ImageView)page.findViewById(ids.getOverviewSq())).setImageResource(getPageMark(ids));
		page.findViewById(ids.getOverviewBtn()).setOnClickListener(createClickHandler(compatActivity));
		// The touch listener sits on the whole page view, so a swipe anywhere on it counts.
		page.setOnTouchListener(new GestureTouchListener(compatActivity) {
			@Override
			public void onSwipeLeft() {
				onContinue(compatActivity);
			}

			@Override
			public void onSwipeRight() {
				onBack(compatActivity);
			}
		});
		return page;
	}
}
