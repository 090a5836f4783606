/*
 * An immutable OptionItem holding a key, a text, a resource id and two flags, enabled and
 * required, all set once in a constructor.
 */
package com.sydetec.droid.common.intro;

import com.sydetec.droid.common.list.model.OptionItem;

public class FeatureItem implements OptionItem {
	private final String key;
	private final String text;
	private final int  resId;
	private final boolean enabled;
	private final boolean required;
	/**
	 * The three-argument form fixes both enabled and required to false.
	 */
	public FeatureItem(String key, String text, int resId) {
		this.key     = key;
		this.text    = text;
		this.resId   = resId;
		this.enabled = false;
		this.required= false;
	}
	
	/**
	 * The five-argument form takes both flags from the caller.
	 */
	public FeatureItem(String key, String text, int resId,boolean isEnabled, boolean isRequired) {
		this.key     = key;
		this.text    = text;
		this.resId   = resId;
		this.enabled = isEnabled;
		this.required= isRequired;
	}
	
	@Override
	public String getKey() {
		return key;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public int getResId() {
		return resId;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public boolean isRequired() {
		return required;
	}

}
