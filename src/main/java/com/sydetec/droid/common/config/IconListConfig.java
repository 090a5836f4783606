/*
 * Implemented by the app and read through IconListHolder.get(). Each getter returns an Android
 * resource id.
 */
package com.sydetec.droid.common.config;

/**
 * Layout and view ids of one icon list row.
 */
public interface IconListConfig {
	int getItemLayout();
	int getHeadingId();
	int getTextId();
	int getLeftIconId();
	int getRightIconId();
	int getLeftIconContainerId();
	int getRightIconContainerId();
}
