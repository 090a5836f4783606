/*
 * Interface giving a label and boxed Integer resource ids for a web view layout, its web view, a
 * loading image and a progress rotation.
 */
package com.sydetec.droid.common.providers;

public interface ColorScheme {
	Integer getWebViewLayout();
	Integer getWebView();
	Integer getLoadingImg();
	Integer getProgressRotation();
	String getLabel();
}
