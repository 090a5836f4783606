/*
 * Writes fixed plain-text lines for tracking events through a FileLogger rooted at the
 * preferences' data directory. Each method passes one fixed message to writeLog, except log, which
 * passes free text. The constructor is package-private, so code outside this package gets
 * instances from TrackingManager.createLogger, which always passes true.
 */
package com.sydetec.droid.app.sos.actions;

import com.sydetec.droid.support.FileLogger;

public class TrackingLogger extends FileLogger {

    /**
     * The data directory is read from SosPreferences when the logger is constructed.
     */
    TrackingLogger(boolean active) {
        super(active, TrackingManager.getPreferences().dataDir);
    }

    public void logTurnedOn(){
        writeLog("user Turned On Tracking");
    }

    /**
     * Example: a count of 3 writes "sending alert text messages to 3 people".
     */
    public void logAlertsSent(int count){
        writeLog("sending alert text messages to "+count+" people");
    }

    public void log(String message){
        writeLog(message);
    }

    public void logStopped(){
        writeLog("user Stopped Tracking");
    }
    
    public void logStopping(){
        writeLog("tracking service is stopping ");
    }
    
    public void logReachedDestination(){
        writeLog("emp confirms they reached destination");
    }
    
    public void logWakeLockReleased(){
        writeLog("emp tracking wake lock released");
    }
    
    public void logLocationStopped(){
        writeLog("stopping location updates for emp tracking");
    }
    
    public void logNewLocation(){
        writeLog("got a new employee location");
    }
    
    public void logReachedByItself(){
        writeLog("reached destination by itself");
    }
    
    public void logNotYetReached(){
        writeLog("haven't reached destination yet");
    }
    
    public void logAlmostThere(){
        writeLog("almost at the destination now");
    }
    
    public void logAskingUser(){
        writeLog("asking user if destination reached");
    }
    
    public void logAdminStop(){
        writeLog("admin sent stop tracking command");
    }
    
    public void logSyncFinished(){
        writeLog("finished syncing tracking, something new came");
    }
    
    public void logPoliceCall(){
        writeLog("starting call to police");
    }
    
    public void logEmailsUploaded(){
        writeLog("all alert and walk emails uploaded");
    }
    
    public void logStopUpload(){
        writeLog("starting upload of stop tracking io");
    }
}
