/*
 * Base for preference sections whose methods read and write shared values through AppPreferences.
 * They use the literal sections "CommonConfig" and "GcmApi" rather than the subclass prefix. The
 * stored values are the database version, a running sequence id, the last seen message number, the
 * activity-visible flag, and per-version deactivate and kill flags.
 */
package com.sydetec.droid.common.registry;

import com.sydetec.droid.support.AppPreferences;

public abstract class CommonPreferences extends PreferenceSection {

	protected CommonPreferences(String prefix) {
		super(prefix);
	}

	/**
	 * Defaults to 1 when nothing is stored; CommonRegistry.applyPatches passes this value to
	 * PatchLoader.listPatches.
	 */
	public int getDbVersion() {
		return AppPreferences.getInstance().getInt("CommonConfig", "dbVersion", 1);
	}

	/**
	 * On an empty store the first call saves and returns 1. Each later call returns the stored
	 * value plus one and saves it, so ids go 1, 2, 3 across calls and restarts.
	 */
	public long nextSeqId() {
		long num = AppPreferences.getInstance().getLong("CommonConfig", "seqid", 0L) + 1;
		AppPreferences.getInstance().putLong("CommonConfig", "seqid", num);
		return num;
	}

	public String getGcmId() {
		return AppPreferences.getInstance().getString("GcmApi", "gcmId", "");
	}

	public boolean isActivityVisible() {
		return AppPreferences.getInstance().getBoolean("CommonConfig", "isActivityVisible", false);
	}

	/**
	 * -1 means no new version number has been stored yet.
	 */
	public int getNewVersionInt() {
		return AppPreferences.getInstance().getInt("CommonConfig", "newVersionInt", -1);
	}

	public boolean isDeactivateThisVersion() {
		return AppPreferences.getInstance().getBoolean("CommonConfig", "deactivateThisVersion", false);
	}

	public boolean isKillThisVersion() {
		return AppPreferences.getInstance().getBoolean("CommonConfig", "killThisVersion", false);
	}

	public void setDbVersion(int targetVersion) {
		AppPreferences.getInstance().putInt("CommonConfig", "dbVersion", targetVersion);
	}

	public void setNewVersionInt(int newVersionInt) {
		AppPreferences.getInstance().putInt("CommonConfig", "newVersionInt", newVersionInt);
	}

	/**
	 * Only compares and leaves the stored number as it is, so repeated calls with the same number
	 * give the same answer. Example: with 5 stored, msgNum 6 gives true and msgNum 5 gives false.
	 */
	public boolean isMsgNumNew(int msgNum) {
		int lastMsgNum = AppPreferences.getInstance().getInt("CommonConfig", "lastMsgNum", 0);
		return msgNum > lastMsgNum;
	}

	/**
	 * Always stores newMsgNum, even when it is lower than the old value, and returns whether it
	 * was greater. Example: with 7 stored, newMsgNum 3 stores 3 and returns false.
	 */
	public boolean updateLastMsgNum(int newMsgNum) {
		AppPreferences p = AppPreferences.getInstance();
		int oldMsgNum = p.getInt("CommonConfig", "lastMsgNum", 0);
		p.putInt("CommonConfig", "lastMsgNum", newMsgNum);
		return newMsgNum > oldMsgNum;
	}

	public void setGcmId(String newId) {
		AppPreferences.getInstance().putString("GcmApi", "gcmId", newId);
	}

	public void setActivityVisible(boolean visible) {
		AppPreferences.getInstance().putBoolean("CommonConfig", "isActivityVisible", visible);
	}

	public void setDeactivateThisVersion(boolean deactivate) {
		AppPreferences.getInstance().putBoolean("CommonConfig", "deactivateThisVersion", deactivate);
	}

	/**
	 * Writes the same "deactivateThisVersion" key as setDeactivateThisVersion, so either method
	 * sets the flag that isDeactivateThisVersion reads.
	 */
	public void setDeactivationFlag(boolean deactivate) {
		AppPreferences.getInstance().putBoolean("CommonConfig", "deactivateThisVersion", deactivate);
	}

}
