/*
 * Models one contact entry: id, hash, name, number, a last-modified time, a type string and a
 * numeric type id. Each setter stores its value and then calls the inherited onString with the
 * field's name, and the getters return the stored value unchanged. ContactRecordCodec fills
 * instances through the setters, using its own wire order.
 */
package com.sydetec.a.c.tracking;

public class ContactRecord  extends com.sydetec.codec.HandlerBase {
	private String id;
	private String hash;
	private String contactName;
	private String contactNumber;
	private Long lastModifiedTime;
	private String type;
	/**
	 * typeId and type are set independently of each other; no code in this class keeps them
	 * consistent.
	 */
	private Integer typeId;
	public String getId() {
		return id;
		
	}
	public void setTypeId(Integer typeId) {
		this.typeId = typeId;

		onString("typeId");
	}
	public void setLastModifiedTime(Long lastModifiedTime) {
		this.lastModifiedTime = lastModifiedTime;

		onString("lastModifiedTime");
	}
	public String getHash() {
		return hash;
		
	}
	public void setId(String id) {
		this.id = id;

		onString("id");
	}
	public String getContactName() {
		return contactName;
		
	}
	public void setHash(String hash) {
		this.hash = hash;

		onString("hash");
	}
	public String getContactNumber() {
		return contactNumber;
		
	}
	public void setContactName(String contactName) {
		this.contactName = contactName;

		onString("contactName");
	}
	public Long getLastModifiedTime() {
		return lastModifiedTime;
		
	}
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;

		onString("contactNumber");
	}
	public String getType() {
		return type;
		
	}
	public void setType(String type) {
		this.type = type;

		onString("type");
	}
	public Integer getTypeId() {
		return typeId;
		
	}
	@Override
	public String toString() {
        // Prints fields in declaration order with id first, which is not the codec's order, where
        // contactName comes first.
        StringBuffer sb = new StringBuffer();
		sb.append(" id:"+getId()+",");
		sb.append(" hash:"+getHash()+",");
		sb.append(" contactName:"+getContactName()+",");
		sb.append(" contactNumber:"+getContactNumber()+",");
		sb.append(" lastModifiedTime:"+getLastModifiedTime()+",");
		sb.append(" type:"+getType()+",");
		sb.append(" typeId:"+getTypeId()+",");

	    return sb.toString();
	}
}
