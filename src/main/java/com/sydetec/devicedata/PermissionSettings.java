/*
 * Extends DeviceRecord with five Boolean switches for location, calls, SMS, apps and browser
 * blocking, each settable on its own.
 */
package com.sydetec.devicedata;

public class PermissionSettings extends DeviceRecord{

    /**
     * These wrappers have no initializer, so a new instance holds all five as null, and unboxing
     * any of them to boolean throws NullPointerException until it is set.
     */
    private Boolean location;
    private Boolean calls;
    private Boolean sms;
    private Boolean apps;
    private Boolean blockBrowser;

    public Boolean getLocation() { return location; }
    public void setLocation(Boolean location) { this.location = location; }
    public Boolean getCalls() { return calls; }
    public void setCalls(Boolean calls) { this.calls = calls; }
    public Boolean getSms() { return sms; }
    public void setSms(Boolean sms) { this.sms = sms; }
    public Boolean getApps() { return apps; }
    public void setApps(Boolean apps) { this.apps = apps; }
    public Boolean getBlockBrowser() { return blockBrowser; }
    public void setBlockBrowser(Boolean blockBrowser) { this.blockBrowser = blockBrowser; }

    /**
     * Prints the five flags in field order; ParentProfile embeds this output inside '
     * auditIO:[...]'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" location:"+getLocation()+",");
        sb.append(" calls:"+getCalls()+",");
        sb.append(" sms:"+getSms()+",");
        sb.append(" apps:"+getApps()+",");
        sb.append(" blockBrowser:"+getBlockBrowser()+",");
        return sb.toString();
    }
}
