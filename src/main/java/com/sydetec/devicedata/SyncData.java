/*
 * Bundles one synchronization payload: a maxUpdatedTime Long plus six raw lists for devices,
 * browsing, call, SMS and location events, and installed apps. The lists start empty and can be
 * replaced whole through the setters, or changed through the live references the getters return.
 * toString nests each list's contents in brackets.
 */
package com.sydetec.devicedata;

import java.util.ArrayList;

public class SyncData{

    public Long getMaxUpdatedTime() { return maxUpdatedTime; }
    public void setMaxUpdatedTime(Long maxUpdatedTime) { this.maxUpdatedTime = maxUpdatedTime; }
    public void setDevices(ArrayList devices) { this.devices = devices; }
    public ArrayList getDevices() { return devices; }
    public void setBrowsingEvents(ArrayList browsingEvents) { this.browsingEvents = browsingEvents; }
    public ArrayList getBrowsingEvents() { return browsingEvents; }
    public void setCallEvents(ArrayList callEvents) { this.callEvents = callEvents; }
    public ArrayList getCallEvents() { return callEvents; }
    public void setSmsEvents(ArrayList smsEvents) { this.smsEvents = smsEvents; }
    public ArrayList getSmsEvents() { return smsEvents; }
    public void setLocationEvents(ArrayList locationEvents) { this.locationEvents = locationEvents; }
    public ArrayList getLocationEvents() { return locationEvents; }
    public void setInstalledApps(ArrayList installedApps) { this.installedApps = installedApps; }
    public ArrayList getInstalledApps() { return installedApps; }
    /**
     * Has no initializer, so it stays null until setMaxUpdatedTime runs; its units are not fixed
     * by this class.
     */
    private Long maxUpdatedTime;
    /**
     * The elements are untyped, so nothing here checks that, for example, browsingEvents holds
     * only BrowsingEvent objects.
     */
    private ArrayList devices = new ArrayList();
    private ArrayList browsingEvents = new ArrayList();
    private ArrayList callEvents = new ArrayList();
    private ArrayList smsEvents = new ArrayList();
    private ArrayList locationEvents = new ArrayList();
    private ArrayList installedApps = new ArrayList();

    /**
     * With every list empty and no time set, the output begins ' maxUpdatedTime:null,
     * devices:[[]],'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" maxUpdatedTime:"+getMaxUpdatedTime()+",");
        sb.append(" devices:["+getDevices()+"],");
        sb.append(" browsingEvents:["+getBrowsingEvents()+"],");
        sb.append(" callEvents:["+getCallEvents()+"],");
        sb.append(" smsEvents:["+getSmsEvents()+"],");
        sb.append(" locationEvents:["+getLocationEvents()+"],");
        sb.append(" installedApps:["+getInstalledApps()+"],");
        return sb.toString();
    }
}
