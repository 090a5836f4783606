/*
 * Records a timestamp, an identifier and a gcmId; each setter stores the value and then reports
 * the field's name to the inherited onString. PresenceRecordCodec writes these three fields in
 * declaration order and reads them back through the setters.
 */
package com.sydetec.a.c.tracking;

public class PresenceRecord  extends com.sydetec.codec.HandlerBase {
	private Long date;
	private String identifier;
	private String gcmId;
	public Long getDate() {
		return date;
		
	}
	public void setDate(Long date) {
		this.date = date;

		onString("date");
	}
	public String getIdentifier() {
		return identifier;
		
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;

		onString("identifier");
	}
	public String getGcmId() {
		return gcmId;
		
	}
	public void setGcmId(String gcmId) {
		this.gcmId = gcmId;

		onString("gcmId");
	}
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
		sb.append(" date:"+getDate()+",");
		sb.append(" identifier:"+getIdentifier()+",");
		sb.append(" gcmId:"+getGcmId()+",");

	    return sb.toString();
	}
}
