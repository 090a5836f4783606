/*
 * Interface giving the app identity (package name, app name, data directory, main class) and the
 * layout and view ids of the feedback screen.
 */
package com.sydetec.droid.common.providers;

import java.io.File;

public interface ConfigInfo {
	String getPackageName();
	String getAppName();
	File getDataDir();
	Class getMainClass();
	int getSendButtonId();
	int getFeedbackTextId(); 
	int getFeedbackLayout();
}
