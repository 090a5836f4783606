/*
 * Defines a callback that is run once when an upload ends and is passed that upload's result.
 */
package com.sydetec.droid.support;

/** Called once when an upload ends, whatever its outcome. */
public interface UploadFinisher {
	void finish(Object result);
}
