/*
 * Writes one fixed line to a FileLogger noting that the track me service started.
 */
package com.sydetec.droid.emergency;

import com.sydetec.droid.support.FileLogger;

public class TrackMeStartReporter{
    private final FileLogger output;
    public TrackMeStartReporter(FileLogger output){ this.output=output; }

    public void reportStarted(){ output.writeLog("track me service has started"); }
}
