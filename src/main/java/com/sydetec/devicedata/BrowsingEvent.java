/*
 * Extends DeviceRecord with one visited page: its title, its address and a Boolean block flag,
 * each null until set.
 */
package com.sydetec.devicedata;

public class BrowsingEvent extends DeviceRecord{

    private String pageTitle;
    private String pageAddress;
    private Boolean wasItBlocked;

    public String getPageTitle() { return pageTitle; }
    public void setWasItBlocked(Boolean wasItBlocked) { this.wasItBlocked = wasItBlocked; }
    public void setPageTitle(String pageTitle) { this.pageTitle = pageTitle; }
    public String  getPageAddress() { return pageAddress; }
    public void setPageAddress( String  pageAddress) { this.pageAddress = pageAddress; }
    public Boolean getWasItBlocked() { return wasItBlocked; }

    /**
     * Lists only the three fields declared here and does not call super.toString(); with nothing
     * set it yields ' pageTitle:null, pageAddress:null, wasItBlocked:null,'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" pageTitle:"+getPageTitle()+",");
        sb.append(" pageAddress:"+getPageAddress()+",");
        sb.append(" wasItBlocked:"+getWasItBlocked()+",");
        return sb.toString();
    }
}
