/*
 * Extends DeviceRecord with one contact exchange: the other party's name and number, a direction
 * flag and the message content, all plain settable fields.
 */
package com.sydetec.devicedata;

public class CommunicationEvent extends DeviceRecord{

    private String contactName;
    private String contactNumber;
    /**
     * A Boolean wrapper, so it is true, false, or null when the direction was never set.
     */
    private Boolean outgoing;
    private String content;

    public String getContactName() { return contactName; }
    public void setOutgoing(Boolean outgoing) { this.outgoing = outgoing; }
    public void setContactName(String contactName) { this.contactName = contactName; }
    public String getContactNumber() { return contactNumber; }
    public void setContactNumber(String contactNumber) { this.contactNumber = contactNumber; }
    public Boolean getOutgoing() { return outgoing; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }

    /**
     * Prints the four fields declared here, each as ' key:value,', and does not call
     * super.toString().
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" contactName:"+getContactName()+",");
        sb.append(" contactNumber:"+getContactNumber()+",");
        sb.append(" outgoing:"+getOutgoing()+",");
        sb.append(" content:"+getContent()+",");
        return sb.toString();
    }
}
