/*
 * Small file helpers; copy streams in 8 KB chunks and closes both streams even when a read or
 * write throws.
 */
package com.sydetec.droid.support;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {

	public static File ensureDirectory(File dir) {
		if (!dir.isDirectory()) {
			dir.mkdirs();
		}
		return dir;
	}

	public static void copy(File from, File to) throws IOException {
		InputStream in = new FileInputStream(from);
		try {
			// Opened inside the first try, so the input stream is closed even if creating the
			// output fails.
			OutputStream out = new FileOutputStream(to);
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = in.read(buf)) != -1;) {
					out.write(buf, 0, n);
				}
			} finally {
				out.close();
			}
		} finally {
			in.close();
		}
	}
}
