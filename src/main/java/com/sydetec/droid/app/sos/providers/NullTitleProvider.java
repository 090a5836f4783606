/*
 * Suppresses the title by reporting no title text and marking it hidden, overriding TitleDefaults.
 */
package com.sydetec.droid.app.sos.providers;

import com.sydetec.droid.base.TitleDefaults;
import com.sydetec.droid.common.providers.PrefStore;

public class NullTitleProvider extends TitleDefaults implements PrefStore {

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public boolean isTitleVisible() {
		return false;
	}

}
