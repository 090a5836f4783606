/*
 * fromKey turns a received key into a constant, and handle dispatches that constant to one
 * CommandHandler method; MESSAGE has no case and falls through to execute.
 */
package com.sydetec.core.codec.travel;

import com.sydetec.core.CommandHandler;

/**
 * The commands the server sends, by push or in the polled message list, under their key (the
 * constant's name). handle carries one out on the handler.
 */
public enum ServerMessageType {
	UNIQUE_ID, LICENSE_EXPIRED, BUY_PROMPT, ACTIVATE_LICENSE, KILL_SWITCH, RADIUS, ADMIN_STOP,
	ARE_YOU_SAFE, ADS, VERSION_UPDATE, MESSAGE;

	/** The command under this key, or null for an unknown one. */
	public static ServerMessageType fromKey(String key) {
		for (ServerMessageType t : values()) {
			// Case-sensitive match on the constant's name; a null key matches nothing and yields
			// null.
			if (t.name().equals(key)) return t;
		}
		return null;
	}

	public void handle(CommandHandler h) {
		switch (this) {
		case UNIQUE_ID: h.logUniqueId(); break;
		case LICENSE_EXPIRED: h.handleExpired(); break;
		case BUY_PROMPT: h.showBuyPrompt(); break;
		case ACTIVATE_LICENSE: h.activateLicense(); break;
		case KILL_SWITCH: h.setKillSwitch(); break;
		case RADIUS: h.updateRadius(); break;
		case ADMIN_STOP: h.startTrackingService(); break;
		case ARE_YOU_SAFE: h.showPermanentNotification(); break;
		case ADS: h.setEnabledFlag(); break;
		case VERSION_UPDATE: h.applyVersionUpdate(); break;
		// Any constant added later without its own case also ends up here.
		default: h.execute();
		}
	}
}
