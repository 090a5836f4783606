/*
 * Builds a page screen from the ColorScheme in PrivacyPolicyHolder. It inflates the layout, starts
 * the spinner's rotation and loads getLabel() as the URL.
 */
package com.sydetec.droid.common.listeners;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;

import com.sydetec.util.Supplier;
import com.sydetec.droid.common.holders.PrivacyPolicyHolder;
import com.sydetec.droid.common.providers.ColorScheme;
import com.sydetec.droid.support.AndroidUtils;

/**
 * Web page screen: loads the provider's address (its label) and turns a spinner until the page
 * has loaded.
 */
public class WebScreen extends ToolbarScreen {

	WebScreen(Screen parent, String screenName, Supplier dispatcherFactory) {
		super(parent, screenName, dispatcherFactory);
	}

	@Override
	protected View createView(Activity activity, Object data, Boolean animate) {
		ColorScheme page = PrivacyPolicyHolder.getProvider();
		View view = AndroidUtils.inflateLayout(activity, page.getWebViewLayout());
		ImageView spinner = (ImageView)view.findViewById(page.getLoadingImg());
		// The rotation starts before loading begins, so the spinner turns from the moment the
		// screen appears.
		spinner.startAnimation(AnimationUtils.loadAnimation(activity, page.getProgressRotation()));
		WebView webView = (WebView)view.findViewById(page.getWebView());
		// ProgressHider receives this screen and the spinner, which is the view it stops once the
		// page has loaded.
		webView.setWebChromeClient(new ProgressHider(this, spinner));
		webView.loadUrl(page.getLabel());
		return view;
	}
}
