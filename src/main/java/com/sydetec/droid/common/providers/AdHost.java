/*
 * Every method returns a resource id: the title, logo and navigation icon, plus one icon button
 * and one text button with their containers.
 */
package com.sydetec.droid.common.providers;

/**
 * Layout and view ids of the standard toolbar built by ToolbarBuilder.
 */
public interface AdHost {
	int toolbarLayout();
	int titleId();
	int navIconId();
	int logoId();
	int navIconContainerId();
	int iconButtonContainerId();
	int iconButtonImageId();
	int textButtonContainerId();
	int textButtonTextId();
}
