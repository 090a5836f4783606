/*
 * Every method ends in showIntentNotification, which wraps the intent in a PendingIntent and posts
 * an auto-cancelling notification under the given id. The web-page variants build the viewer
 * intent and take an id from AndroidUtils.createUniqueId on each call.
 */
package com.sydetec.droid.support;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

/**
 * Posts notifications that open a given intent, or a web page (or downloaded image) in a viewer
 * activity. The viewer reads the page from EXTRA_URL and, for an image, the link from EXTRA_LINK.
 */
public class NotificationLauncher {
	public static final String EXTRA_URL = "url";
	public static final String EXTRA_LINK = "link";

	public static void showWebPageNotification(Context context, String title, String message, int icon, String url,
			Class target, Class viewer, boolean silent) {
		// A plain page: isImage is false and the link is null.
		showWebPageNotificationWithLink(context, title, message, icon, url, false, target, viewer, null, silent);
	}

	/** With isImage, url is the image file's path and link is opened when the image is tapped. */
	public static void showWebPageNotificationWithLink(Context context, String title, String message, int icon,
			String url, boolean isImage, Class target, Class viewer, String link, boolean silent) {
		Intent intent = new Intent(context, viewer)
				.putExtra(EXTRA_URL, isImage ? "file://" + url : url)
				.putExtra(EXTRA_LINK, link)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		showIntentNotification(context, intent, title, message, icon, AndroidUtils.createUniqueId());
	}

	public static void showIntentNotification(Context context, Intent intent, String title, String message, int icon, int id) {
		// The id is also the request code, so a matching intent with the same id reuses the
		// PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras. FLAG_IMMUTABLE stops the
		// receiving side from changing the intent.
		PendingIntent pi = PendingIntent.getActivity(context, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(icon)
				.setContentTitle(title)
				.setContentText(message)
				.setWhen(System.currentTimeMillis())
				.setContentIntent(pi)
				.setAutoCancel(true);
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, builder.build());
	}
}
