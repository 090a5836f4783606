/*
 * Pairs a contact id with a pin code. Each setter stores its value first and then passes the
 * field's name to the inherited onString. ContactPinCodec fills instances through these setters.
 */
package com.sydetec.a.c.tracking;

public class ContactPin  extends com.sydetec.codec.HandlerBase {
	private Long contactId;
	private String pinCode;
	public Long getContactId() {
		return contactId;
		
	}
	public void setContactId(Long contactId) {
		this.contactId = contactId;

		onString("contactId");
	}
	public String getPinCode() {
		return pinCode;
		
	}
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;

		onString("pinCode");
	}
	@Override
	public String toString() {
        StringBuffer sb = new StringBuffer();
		sb.append(" contactId:"+getContactId()+",");
		sb.append(" pinCode:"+getPinCode()+",");

	    return sb.toString();
	}
}
