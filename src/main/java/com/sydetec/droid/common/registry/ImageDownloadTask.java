/*
 * Worker started by NotificationTask.execute that reads MESSAGE, LINK and IMG_URL from the owner's
 * extras. With an image URL it downloads the image, saves it and hands the file path to onImage.
 * Without an image URL, a link goes to onLink and a plain message to onMessage.
 */
package com.sydetec.droid.common.registry;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sydetec.analytics.codes.TrackingErrorCode;
import com.sydetec.util.IoUtils;
import com.sydetec.util.Strings;
import com.sydetec.droid.common.listeners.SafeRunnable;
import com.sydetec.droid.support.HttpFetcher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

class ImageDownloadTask extends SafeRunnable {
	final NotificationTask owner;

	protected void doWork() throws FileNotFoundException {
		String msg=(String)owner.extras.get("MESSAGE");
		String link = (String) owner.extras.get("LINK");
		String imgUrl = (String) owner.extras.get("IMG_URL");
		if (Strings.isNotEmpty(imgUrl)) {
			downloadAndShow(msg,link,imgUrl);
		} else if (Strings.isNotEmpty(link)) {
			owner.onLink(msg, link);
		} else {
			owner.onMessage(msg);
		}
	}

	ImageDownloadTask(NotificationTask owner) {
		super();
		this.owner = owner;
	}

	private void downloadAndShow(String msg, String link, String imgUrl) throws FileNotFoundException {
		byte[] buffer = null;
		// Up to three attempts: an exception in an attempt is swallowed and the loop goes on,
		// stopping at the first non-null byte array.
		for (int i = 3; i > 0; --i) {
			try {
				buffer = HttpFetcher.fetchBytes(imgUrl);
			} catch (Throwable ex) {
			}
			if (buffer != null) {
				break;
			}
		}
		// After three failed attempts it logs and reports HTTP_IMGDOWNLOAD_FAILED, and none of the
		// owner callbacks is called.
		if(buffer == null){
			org.apache.log4j.Logger.getLogger(owner.getClass()).info("coudn't download image in 3 tries. exiting");
			TrackingErrorCode.HTTP_IMGDOWNLOAD_FAILED.getReporter().report();
		}else{
			Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
			int start, endIndex = imgUrl.length();
			String fileName;
			// The file name is the text after the last slash, so "x/y/pic.png" gives "pic.png". A
			// URL with no slash keeps its last two thirds: a 9-character string keeps the
			// characters from index 3 on.
			if ((start = imgUrl.lastIndexOf("/")) != -1) {
				fileName = imgUrl.substring(start + 1, endIndex);
			} else {
				fileName = imgUrl.substring(endIndex / 3, endIndex);
			}
			File outputDir = owner.getOutputDir();
			File file = new File(outputDir, fileName);
			FileOutputStream writer = new FileOutputStream(file);
			// Whatever format was downloaded, the file is written as PNG under the name taken from
			// the URL; PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, writer);
			IoUtils.closeQuietly(writer);
			owner.onImage(msg, file.getAbsolutePath(), link);
		}
	}
}
