/*
 * Keeps one FileStore in a static field for the whole process; getFileStore returns whatever
 * setFileStore last stored, or null before any call.
 */
package com.sydetec.droid.common.providers;

public class FileStoreHolder {
	
	private static FileStore fileStore;

	public static FileStore getFileStore() {
		return fileStore;
	}

	public static void setFileStore(FileStore fileStore) {
		FileStoreHolder.fileStore = fileStore;
	}

}
