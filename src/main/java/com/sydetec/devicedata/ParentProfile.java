/*
 * Extends DeviceRecord with a parent's controls: a PIN, a PermissionSettings object, and lists of
 * allowed sites, blocked sites, blocked apps and screen-time entries. The settings object and all
 * four lists are created on construction.
 */
package com.sydetec.devicedata;

import java.util.ArrayList;

public class ParentProfile extends DeviceRecord{

    public String getParentPin() { return parentPin; }
    public void setAuditIO(PermissionSettings auditIO) { this.auditIO = auditIO; }
    public void setParentPin(String parentPin) { this.parentPin = parentPin; }
    public void setAllowWebsites(ArrayList allowWebsites) { this.allowWebsites = allowWebsites; }
    public PermissionSettings getAuditIO() { return auditIO; }
    public void setBlockWebsites(ArrayList blockWebsites) { this.blockWebsites = blockWebsites; }
    public ArrayList getAllowWebsites() { return allowWebsites; }
    public void setBlockApps(ArrayList blockApps) { this.blockApps = blockApps; }
    public ArrayList getBlockWebsites() { return blockWebsites; }
    public ArrayList getBlockApps() { return blockApps; }
    public ArrayList getScreenTime() { return screenTime; }
    private String parentPin;
    /**
     * Starts as a fresh PermissionSettings whose flags are all null, so getAuditIO() returns
     * non-null unless setAuditIO(null) is called.
     */
    private PermissionSettings auditIO = new PermissionSettings();
    /**
     * These are raw lists, created empty. The getters return the live list, so adding to a
     * returned list changes this profile directly.
     */
    private ArrayList allowWebsites = new ArrayList();
    private ArrayList blockWebsites = new ArrayList();
    private ArrayList blockApps = new ArrayList();
    private ArrayList screenTime=new ArrayList();

    /**
     * Nested values go inside square brackets and ArrayList.toString adds its own, so an empty
     * list prints as ' allowWebsites:[[]],'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" parentPin:"+getParentPin()+",");
        sb.append(" auditIO:["+getAuditIO()+"],");
        sb.append(" allowWebsites:["+getAllowWebsites()+"],");
        sb.append(" blockWebsites:["+getBlockWebsites()+"],");
        sb.append(" blockApps:["+getBlockApps()+"],");
        sb.append(" screenTime:["+getScreenTime()+"],");
        return sb.toString();
    }
}
