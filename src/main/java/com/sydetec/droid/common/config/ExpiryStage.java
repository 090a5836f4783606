/*
 * Maps a signed day count to one of three stages.
 */
package com.sydetec.droid.common.config;

/**
 * Stage of the licence that an expiry nudge speaks of, from its signed day count: days left
 * before expiry when positive, days past expiry when negative, and 0 for a licence just activated.
 */
public enum ExpiryStage {
	DAYS_AFTER_ACTIVATION, DAYS_BEFORE_EXPIRY, DAYS_AFTER_EXPIRY;

	public static ExpiryStage fromDays(Integer days) {
		// Examples: null or 0 gives DAYS_AFTER_ACTIVATION, 5 gives DAYS_BEFORE_EXPIRY, and -3
		// gives DAYS_AFTER_EXPIRY.
		if( days == null || days == 0 ) return DAYS_AFTER_ACTIVATION;
		return days > 0 ? DAYS_BEFORE_EXPIRY : DAYS_AFTER_EXPIRY;
	}
}
