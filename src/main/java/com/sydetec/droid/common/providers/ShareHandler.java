package com.sydetec.droid.common.providers;

import android.app.Activity;

public interface ShareHandler {
	void share(Activity activity, String msg);
	String localize(String url);
}
