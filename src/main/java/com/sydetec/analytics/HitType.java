/*
 * Kinds of user-facing EventHit: a click or a screen view.
 */
package com.sydetec.analytics;

public enum HitType{
	CLICK,
	SCREENVIEW;
}
