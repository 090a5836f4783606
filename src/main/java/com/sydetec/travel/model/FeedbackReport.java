/*
 * Holds one feedback submission on top of BaseRecord: sender, report type, feedback text, an OS
 * identifier and a device model, all as strings. FeedbackReportMapper writes them after the
 * inherited timestamp.
 */
package com.sydetec.travel.model;

public class FeedbackReport extends BaseRecord {
    /**
     * All five fields are free strings; none is validated or normalised here.
     */
    private String from;
    private String rptType;
    private String feedback;
    private String osId;
    private String model;

    public void setFrom(String from){
        this.from = from;
    }

    public void setRptType(String rptType){
        this.rptType = rptType;
    }

    public String getFrom(){
        return this.from;
    }

    public void setFeedback(String feedback){
        this.feedback = feedback;
    }

    public String getRptType(){
        return this.rptType;
    }

    public void setOsId(String osId){
        this.osId = osId;
    }

    public String getFeedback(){
        return this.feedback;
    }

    public void setModel(String model){
        this.model = model;
    }

    public String getOsId(){
        return this.osId;
    }

    public String getModel(){
        return this.model;
    }

    @Override
    public String toString(){
        // Prints the five fields in declaration order; the inherited timestamp is not included.
        return new StringBuffer()
                        .append(" from:"+getFrom()+",")
                        .append(" rptType:"+getRptType()+",")
                        .append(" feedback:"+getFeedback()+",")
                        .append(" osId:"+getOsId()+",")
                        .append(" model:"+getModel()+",")
                        .toString();
    }
}
