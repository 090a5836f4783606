/*
 * A WebChromeClient that stops and hides a spinner image once the page reports full loading
 * progress.
 */
package com.sydetec.droid.common.listeners;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;

class ProgressHider extends WebChromeClient {
	final WebScreen owner;
	final ImageView spinner;
	ProgressHider(WebScreen owner, ImageView spinner){
		this.owner  = owner;
		this.spinner = spinner;
	}
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// Progress runs from 0 to 100. Lower values leave the spinner running, and repeated
		// reports of 100 simply repeat the hide.
		if ( newProgress >= 100 ) {
			spinner.clearAnimation();
			spinner.setVisibility(View.GONE);
		}
	}
}
