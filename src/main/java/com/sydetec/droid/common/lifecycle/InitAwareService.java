/*
 * An Activity whose onCreate first runs the subclass's initialize. It then builds a WebView from
 * the intent's URL and link extras and makes that view its whole content.
 */
package com.sydetec.droid.common.lifecycle;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.sydetec.droid.support.NotificationLauncher;

/**
 * Viewer that notifications open: it first lets the subclass initialize the app, then shows the
 * page (or image, wrapped in its link) that NotificationLauncher put in the intent.
 */
public abstract class InitAwareService extends Activity {

	protected abstract void initialize();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initialize();
		WebView webView = new WebView(this);
		// File access is on so that a file URL in the extras can load.
		webView.getSettings().setAllowFileAccess(true);
		String url = getIntent().getStringExtra(NotificationLauncher.EXTRA_URL);
		String link = getIntent().getStringExtra(NotificationLauncher.EXTRA_LINK);
		if (link != null) {
			webView.loadDataWithBaseURL("file:///", "<a href=\"" + link + "\"><img width=\"100%\" src=\"" + url + "\"/></a>",
					"text/html", "UTF-8", null);
		} else if (url != null) {
			// With neither extra present, the view stays blank.
			webView.loadUrl(url);
		}
		setContentView(webView);
	}
}
