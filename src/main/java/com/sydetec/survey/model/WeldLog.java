/*
 * Holds one weld entry as a weld number, a description and remarks, all defaulting to empty
 * strings.
 */
package com.sydetec.survey.model;

public class WeldLog {

    public String getWeldNo() { return weldNo; }
    public void setWeldNo(String weldNo) { this.weldNo = weldNo; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getRemarks() { return remarks; }
    public void setRemarks(String remarks) { this.remarks = remarks; }
    /**
     * The empty defaults keep the getters non-null unless a setter receives null.
     */
    private String weldNo = "";
    private String description = "";
    private String remarks = "";

    /**
     * A new log renders as ' weldNo:, description:, remarks:,'; EmptyWeldLog overrides this to
     * print nothing.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" weldNo:"+getWeldNo()+",");
        sb.append(" description:"+getDescription()+",");
        sb.append(" remarks:"+getRemarks()+",");
        return sb.toString();
	}
}
