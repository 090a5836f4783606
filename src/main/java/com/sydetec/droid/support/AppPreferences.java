/*
 * One shared instance wraps SharedPreferences: each call looks up the section's private file
 * through AppContext, so AppContext must be set first. Every write commits before returning. The
 * get, put and set overloads only forward to the typed methods, chosen by the type of the default
 * or the value.
 */
package com.sydetec.droid.support;

import android.content.Context;
import android.content.SharedPreferences;

/** Values kept in sections; each section is one SharedPreferences file of the application. */
public class AppPreferences {
	private static final AppPreferences instance = new AppPreferences();

	public static AppPreferences getInstance() {
		return instance;
	}

	/**
	 * Looked up on every call rather than cached; a null AppContext throws NullPointerException.
	 */
	private SharedPreferences prefs(String section) {
		return AppContext.getContext().getSharedPreferences(section, Context.MODE_PRIVATE);
	}

	public int getInt(String section, String key, int def) {
		// Returns def when the key is absent; a key stored with another type makes
		// SharedPreferences throw ClassCastException.
		return prefs(section).getInt(key, def);
	}

	public long getLong(String section, String key, long def) {
		return prefs(section).getLong(key, def);
	}

	public float getFloat(String section, String key, float def) {
		return prefs(section).getFloat(key, def);
	}

	public String getString(String section, String key, String def) {
		return prefs(section).getString(key, def);
	}

	public boolean getBoolean(String section, String key, boolean def) {
		return prefs(section).getBoolean(key, def);
	}

	public void putInt(String section, String key, int value) {
		// commit writes to storage before returning, so the value is saved once the call ends, but
		// the calling thread waits for the write.
		prefs(section).edit().putInt(key, value).commit();
	}

	public void putLong(String section, String key, long value) {
		prefs(section).edit().putLong(key, value).commit();
	}

	public void putFloat(String section, String key, float value) {
		prefs(section).edit().putFloat(key, value).commit();
	}

	public void putString(String section, String key, String value) {
		prefs(section).edit().putString(key, value).commit();
	}

	public void putBoolean(String section, String key, boolean value) {
		prefs(section).edit().putBoolean(key, value).commit();
	}

	public void setLong(String section, String key, long value) {
		putLong(section, key, value);
	}

	public int get(String section, String key, int def) {
		return getInt(section, key, def);
	}

	/**
	 * The overload is picked by def's type: get(s,k,0L) lands here and returns a long, while
	 * get(s,k,0) picks the int version.
	 */
	public long get(String section, String key, long def) {
		return getLong(section, key, def);
	}

	public String get(String section, String key, String def) {
		return getString(section, key, def);
	}

	public boolean get(String section, String key, boolean def) {
		return getBoolean(section, key, def);
	}

	public void put(String section, String key, int value) {
		putInt(section, key, value);
	}

	public void put(String section, String key, String value) {
		putString(section, key, value);
	}

	public void put(String section, String key, boolean value) {
		putBoolean(section, key, value);
	}

	/**
	 * set has no int form, so set(s,k,5) widens 5 to long and stores a long; a later getInt on
	 * that key then throws.
	 */
	public void set(String section, String key, long value) {
		putLong(section, key, value);
	}

	public void set(String section, String key, String value) {
		putString(section, key, value);
	}

	public void set(String section, String key, boolean value) {
		putBoolean(section, key, value);
	}
}
