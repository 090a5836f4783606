/*
 * Runnable that calls TraceLog.uploadTrace when run.
 */
package com.sydetec.droid.support;

final class UploadTraceTask implements Runnable{
    @Override
    public void run() {
        TraceLog.uploadTrace();
    }
}
