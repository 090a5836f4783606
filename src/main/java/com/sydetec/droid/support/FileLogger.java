/*
 * Appends timestamped lines to log.log in the given directory. Once the file reaches 8192 bytes it
 * is renamed to log1.log, so the next write starts a fresh file. The enabled flag is exposed to
 * subclasses; writeLog itself does not check it.
 */
package com.sydetec.droid.support;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import com.sydetec.core.ChatBase;
import com.sydetec.util.Defaults;
import com.sydetec.util.IoUtils;

public abstract class FileLogger {

    protected final boolean enabled;
    private final File logDir;

    protected FileLogger(boolean enabled, File logDir) {
        this.enabled = enabled;
        this.logDir = logDir;
    }

    public void writeLog(String msg) {
        boolean rotateFile = false;
        FileOutputStream fos = null;
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM HH:mm:ss", ChatBase.locale);
        File logFile = new File(logDir, "log.log");
        synchronized(logFile) {
            try { 
                fos = new FileOutputStream(logFile, true);
                // Each line looks like "Mon, 05 Mar 14:02:11 -- msg", encoded with the platform
                // default charset.
                fos.write( ( sdf.format(System.currentTimeMillis()) + " -- " + msg+"\n" ).getBytes() );
                // The size is checked after the write, so rotation happens once the file has
                // crossed 8192 bytes.
                rotateFile = logFile.length() >= 8192;
            }catch(Throwable t) {
                Defaults.printError(t);
                // A failed write never triggers rotation.
                rotateFile = false;
            }finally {
                IoUtils.closeQuietly(fos);
            }
            if(rotateFile) {
                logFile.renameTo(new File(logDir, "log1.log"));
            }
        }
    }
}
