/*
 * Manages a per-app trace file in external storage. It builds the trace menu listener that wires
 * the Upload and Cleanup actions and locates the file. When a trace session is active, it uploads
 * the file and then deletes it.
 */
package com.sydetec.droid.support;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import com.sydetec.util.IoUtils;

public class TraceLog {

    private static Map cache=new LinkedHashMap();
    
    public static View.OnClickListener createTraceMenuListener(Activity ac) {
        UploadTraceTask ut = new UploadTraceTask();
        UploadConfirmListener uc = new UploadConfirmListener(ac, null, ut);
        CleanupTraceListener cc = new CleanupTraceListener(ac, null);
        return new TraceMenuListener(ac , uc, cc, null);
    }
    
    static File traceFile() {
        Context context = AppContext.get();
        // Spaces are stripped from the app label, so the file name contains none.
        String appName = AndroidUtils.getAppLabel(context, context.getPackageName()).replaceAll(" ", "");
        String fName="trace." + appName + ".txt";
        
        final File downloadDir=new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM);
        final File hist = new File(downloadDir, fName);
        // start over once the trace grows too large
        if(hist.exists() && hist.length()>10000){
            hist.delete();
        }
        return hist;
    }

    static void uploadTrace() {
        TraceSession ti = TraceSession.current();
        // With no current session, nothing is uploaded and the file is kept. A missing or empty
        // file is also left alone.
        if(ti!=null) {
            File file = traceFile();
            if(file.exists() && file.length()>0) {
                String url="http://"+ti.getConfig().getHostName()+"/mobtracelog"+ti.getUrlSuffix();
                HttpFetcher.upload(url, file, null, null);
                // The file is deleted as soon as the upload call returns.
                IoUtils.deleteRecursively(file);
            }
        }
    }
}
