/*
 * Base that ties preference reads and writes to one section name. Every helper passes the fixed
 * prefix, then the key, to the AppPreferences singleton. The helpers are final, so subclasses
 * cannot send them to another store. The getters take the default to use when the preference store
 * returns no value.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.droid.support.AppPreferences;

public abstract class PreferenceSection {
	/**
	 * Passed as the section argument of every AppPreferences call made by these helpers.
	 */
	protected final String prefix;

	protected PreferenceSection(String prefix) {
		this.prefix = prefix;
	}

	protected final void putFloat(String s, float value) {
		AppPreferences.getInstance().putFloat(prefix, s, value);
	}

	protected final void putInt(String s, int value) {
		AppPreferences.getInstance().putInt(prefix, s, value);
	}
	
	protected final void putLong(String s, long value) {
		AppPreferences.getInstance().putLong(prefix, s, value);
	}	

	protected final float getFloat(String s, float def) {
		return AppPreferences.getInstance().getFloat(prefix, s, def);
	}

	protected final int getInt(String s, int def) {
		return AppPreferences.getInstance().getInt(prefix, s, def);
	}
	
	protected final long getLong(String s, long def) {
		return AppPreferences.getInstance().getLong(prefix, s, def);
	}	

	protected final void putString(String s, String value) {
		AppPreferences.getInstance().putString(prefix, s, value);
	}
	
	protected final void putBoolean(String s, boolean value) {
		AppPreferences.getInstance().putBoolean(prefix, s, value);
	}

	protected final String getString(String s, String def) {
		return AppPreferences.getInstance().getString(prefix, s, def);
	}
	
	protected final boolean getBoolean(String s, boolean def) {
		return AppPreferences.getInstance().getBoolean(prefix, s, def);
	}
}
