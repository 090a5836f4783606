/*
 * Interface for one app entry: a URL and key, a count with default, minimum and maximum, a title,
 * subtitle and icon id, a target class, an enabled flag, and start and end times.
 */
package com.sydetec.droid.common.providers;

public interface AppInfo {
	  String getUrl();
	  String getKey();
	  int getDefaultCount();
	  int getMinCount();
	  int getMaxCount();
	  String getTitle();
	  String getSubtitle();
	  int getIconId();
	  Class getTargetClass();
	  boolean isEnabled();
	  long getStartTime();
	  long getEndTime();
}
