/*
 * Holds one history row: a timestamp, a page title and address, and a blocked flag, all as boxed
 * values that may be null. HistoryEntryCodec reads and writes these four fields and unboxes date
 * and wasItBlocked, so both must be set before encoding.
 */
package com.sydetec.a.c.history;

public class HistoryEntry  {
	private Long date;
	private String pageTitle;
	private String pageAddress;
	private Boolean wasItBlocked;
	public Long getDate() {
		return date;
		
	}
	public void setWasItBlocked(Boolean wasItBlocked) {
		this.wasItBlocked = wasItBlocked;
		
	}
	public void setDate(Long date) {
		this.date = date;
		
	}
	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
		
	}
	public String getPageTitle() {
		return pageTitle;
		
	}
	public void setPageAddress(String pageAddress) {
		this.pageAddress = pageAddress;
		
	}
	public String getPageAddress() {
		return pageAddress;
		
	}
	public Boolean getWasItBlocked() {
		return wasItBlocked;
		
	}
	@Override
	public String toString() {
        // Same ' name:value,' layout as the other records; nulls print as null.
        StringBuffer sb = new StringBuffer();
		sb.append(" date:"+getDate()+",");
		sb.append(" pageTitle:"+getPageTitle()+",");
		sb.append(" pageAddress:"+getPageAddress()+",");
		sb.append(" wasItBlocked:"+getWasItBlocked()+",");

	    return sb.toString();
	}
}
