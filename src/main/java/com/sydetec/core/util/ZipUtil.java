/*
 * Copies the given files into one zip archive, creating its folder first and closing every stream
 * even when a copy fails.
 */
package com.sydetec.core.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /** Zips the files that exist, each under its own name, into zip. */
    public static void zipFiles(List<File> files, File zip) throws IOException {
        if (zip.getParentFile() != null) zip.getParentFile().mkdirs();
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip));
        try {
            byte[] buf = new byte[4096];
            for (File f : files) {
                // Directories and missing paths are skipped without error.
                if (!f.isFile()) continue;
                // Entries use the bare file name, so two files with the same name from different
                // folders make ZipOutputStream throw a duplicate-entry ZipException.
                out.putNextEntry(new ZipEntry(f.getName()));
                InputStream in = new FileInputStream(f);
                try {
                    for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
                } finally {
                    in.close();
                }
                out.closeEntry();
            }
        } finally {
            out.close();
        }
    }
}
