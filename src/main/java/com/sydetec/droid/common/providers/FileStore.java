/*
 * Interface for a file filter: accept decides whether a file passes, and isFilterInverted reports
 * whether the filter is inverted.
 */
package com.sydetec.droid.common.providers;

import java.io.File;

public interface FileStore {
	boolean isFilterInverted();
	boolean accept(File file);
}
