/*
 * Base for notification handlers. A subclass fills extras, then execute hands an ImageDownloadTask
 * to AsyncRunner. That task picks onImage, onLink or onMessage from the extras and saves images in
 * getOutputDir.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.util.Loggable;
import com.sydetec.droid.common.background.AsyncRunner;

import java.io.File;
import java.util.Map;

public abstract class NotificationTask extends Loggable {
	/**
	 * ImageDownloadTask reads String values under MESSAGE, LINK and IMG_URL from this map, so it
	 * must be set before execute.
	 */
	protected Map extras;
	public void execute(){
		ImageDownloadTask task=new ImageDownloadTask(this);
		AsyncRunner.create().execute(task);		
	}
	protected abstract void onMessage(String msg);
	protected abstract void onLink(String msg, String link);
	protected abstract void onImage(String msg, String imgFile, String link);
	protected abstract File getOutputDir();
}
