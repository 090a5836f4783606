/*
 * An interface only. getAction hands back a Runnable, so the row carries its action to run later
 * rather than running it when read.
 */
package com.sydetec.droid.common.list.model;

import android.graphics.drawable.Drawable;

/**
 * One icon list row: a title in an optional colour (-1 for none), a description, a left and a
 * right icon (resource id, -1 for none, or drawable) and the action of the right icon.
 */
public interface ListItem {
	String getTitle();
	int getSourceId();
	String getDescription();
	Runnable getAction();
	int getIconResId();
	int getSecondaryIconResId();
	Drawable getIcon();
	Drawable getSecondaryIcon();
}
