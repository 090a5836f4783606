/*
 * A ListItem for intro lists that carries a title, a description, two drawables and an optional
 * Runnable action. The drawables either come from resource ids resolved once in the first
 * constructor or are passed in directly to the second. The resource-id getters return -1 in every
 * case, so the images are exposed only through getIcon and getSecondaryIcon.
 */
package com.sydetec.droid.common.intro;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.sydetec.droid.common.list.model.ListItem;

public class IntroItem implements ListItem {
	/**
	 * Neither constructor sets sourceId or index, so getSourceId and getIndex report -1 unless
	 * these fields are assigned directly.
	 */
	int sourceId=-1;
	int index=-1;
	String title;
	String description;
	Drawable icon;
	Drawable secondaryIcon;
	Runnable action;
	public IntroItem(Context ctx, String title, String description, int iconRes, int secondaryIconRes) {
		this.title = title;
		this.description = description;
		Resources r = ctx.getResources();
		// A resource id of -1 means no icon: it yields null and no resource lookup is made, for
		// both the primary and the secondary icon.
		this.icon = iconRes==-1 ? null : r.getDrawable(iconRes);
		this.secondaryIcon = secondaryIconRes==-1 ? null : r.getDrawable(secondaryIconRes);
	}

	public IntroItem(String title, String description, Drawable icon, Drawable secondaryIcon) {
		this.title = title;
		this.description = description;
		this.icon = icon;
		this.secondaryIcon = secondaryIcon;
	}

	@Override
	public String getTitle() {
		return title;
	}
	
	/**
	 * The action is null until this setter is called, and getAction returns it unchanged.
	 */
	public void setAction(Runnable action){
		this.action = action;
	}

	@Override
	public int getSourceId() {
		return sourceId;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public Runnable getAction() {
		return action;
	}

	@Override
	public int getIconResId() {
		return -1;
	}

	@Override
	public int getSecondaryIconResId() {
		return -1;
	}

	@Override
	public Drawable getIcon() {
		return icon;
	}

	@Override
	public Drawable getSecondaryIcon() {
		return secondaryIcon;
	}

	public int getIndex() {
		return this.index;
	}
}
