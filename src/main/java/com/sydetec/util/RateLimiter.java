/*
 * Caps calls that share one timestamp: tryAcquire lets maxPerWindow through, and any larger now
 * restarts the count, so max 2 at now=5 gives true, true, false.
 */
package com.sydetec.util;

public class RateLimiter {
	private final int maxPerWindow;
	private int count = 0;
	private long windowStart = 0;

	public RateLimiter(int maxPerWindow) {this.maxPerWindow = maxPerWindow;  }

	public boolean tryAcquire(long now) {
		// reset window
		if (now > windowStart) {
			this.windowStart = now;
			count = 0;
		}
		boolean acquired = false;
		if (count < maxPerWindow){
			count++;
			acquired = true;
		}
		return acquired;
	}

}
