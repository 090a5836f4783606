/*
 * Describes one radiation survey sheet. It holds identifying text such as survey number, class,
 * packing group and exposure method; curies, usa and gbq values; a survey Timestamp; job details;
 * and nested ExposureInfo, InspectionInfo and three MeterReadings (instruct, rad and trainee). All
 * values, numeric-looking ones included, are held as strings or objects with no conversion or
 * validation. toString renders the whole tree, calling into each nested object's own toString.
 */
package com.sydetec.survey.model;

import java.sql.Timestamp;

public class RadiationSurvey {

    public String getSurveyNo() { return surveyNo; }
    public void setInstruct(MeterReadings instruct) { this.instruct = instruct; }
    public void setExposure(ExposureInfo exposure) { this.exposure = exposure; }
    public void setInspection(InspectionInfo inspection) { this.inspection = inspection; }
    public void setSurveyNo(String surveyNo) { this.surveyNo = surveyNo; }
    public void setSurveyDate(Timestamp surveyDate) { this.surveyDate = surveyDate; }
    public String getSurveyClass() { return surveyClass; }
    public void setRad(MeterReadings rad) { this.rad = rad; }
    public void setSurveyClass(String surveyClass) { this.surveyClass = surveyClass; }
    public String getPackingGroup() { return packingGroup; }
    public void setTrainee(MeterReadings trainee) { this.trainee = trainee; }
    public void setPackingGroup(String packingGroup) { this.packingGroup = packingGroup; }
    public String getExposureMethod() { return exposureMethod; }
    public void setExposureMethod(String exposureMethod) { this.exposureMethod = exposureMethod; }
    public String getCuries() { return curies; }
    public void setCuries(String curies) { this.curies = curies; }
    public String getUsa() { return usa; }
    public void setUsa(String usa) { this.usa = usa; }
    public String getGbq() { return gbq; }
    public void setGbq(String gbq) { this.gbq = gbq; }
    public String getTransportIndex() { return transportIndex; }
    public void setTransportIndex(String transportIndex) { this.transportIndex = transportIndex; }
    public String getSheetType() { return sheetType; }
    public void setSheetType(String sheetType) { this.sheetType = sheetType; }
    public String getCustomerCode() { return customerCode; }
    public void setCustomerCode(String customerCode) { this.customerCode = customerCode; }
    public String getJobLocation() { return jobLocation; }
    public void setJobLocation(String jobLocation) { this.jobLocation = jobLocation; }
    public Timestamp getSurveyDate() { return surveyDate; }
    public void setRadioactiveYellow(String radioactiveYellow) { this.radioactiveYellow = radioactiveYellow; }
    public String getRadioactiveYellow() { return radioactiveYellow; }
    public void setJobDesc(String jobDesc) { this.jobDesc = jobDesc; }
    public String getJobDesc() { return jobDesc; }
    public ExposureInfo getExposure() { return exposure; }
    public MeterReadings getInstruct() { return instruct; }
    public MeterReadings getRad() { return rad; }
    public MeterReadings getTrainee() { return trainee; }
    public InspectionInfo getInspection() { return inspection; }
    /**
     * Some strings default to empty and others to null. surveyNo, packingGroup, exposureMethod,
     * customerCode, jobLocation, radioactiveYellow and jobDesc start empty, so a new survey prints
     * them blank and prints null for the rest.
     */
    private String surveyNo = "";
    private String surveyClass;
    private String packingGroup = "";
    private String exposureMethod = "";
    /**
     * These are kept as strings, so a value such as 1.5 is stored exactly as entered and is never
     * parsed or range-checked.
     */
    private String curies;
    private String usa;
    private String gbq;
    private String transportIndex;
    private String sheetType;
    private String customerCode = "";
    private String jobLocation = "";
    private Timestamp surveyDate;
    private String radioactiveYellow = "";
    private String jobDesc = "";
    /**
     * The nested parts start null, unlike in InspectionReport, which creates its nested objects up
     * front. So getExposure(), getInstruct(), getRad(), getTrainee() and getInspection() can
     * return null, and toString then prints, for example, ' rad:[null],'.
     */
    private ExposureInfo exposure;
    /**
     * The three MeterReadings slots are independent references. Setting one instance into two
     * slots shares it, so a change made through getRad() would also show through getTrainee().
     */
    private MeterReadings instruct;
    private MeterReadings rad;
    private MeterReadings trainee;
    private InspectionInfo inspection;

    /**
     * Emits the scalar fields first, in declaration order, then the five nested parts in brackets.
     * A new MeterReadings set as rad expands to ' rad:[ badgeNo:, rmck:,' and continues through '
     * surveyedByCode:,],'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" surveyNo:"+getSurveyNo()+",");
        sb.append(" surveyClass:"+getSurveyClass()+",");
        sb.append(" packingGroup:"+getPackingGroup()+",");
        sb.append(" exposureMethod:"+getExposureMethod()+",");
        sb.append(" curies:"+getCuries()+",");
        sb.append(" usa:"+getUsa()+",");
        sb.append(" gbq:"+getGbq()+",");
        sb.append(" transportIndex:"+getTransportIndex()+",");
        sb.append(" sheetType:"+getSheetType()+",");
        sb.append(" customerCode:"+getCustomerCode()+",");
        sb.append(" jobLocation:"+getJobLocation()+",");
        sb.append(" surveyDate:"+getSurveyDate()+",");
        sb.append(" radioactiveYellow:"+getRadioactiveYellow()+",");
        sb.append(" jobDesc:"+getJobDesc()+",");
        sb.append(" exposure:["+getExposure()+"],");
        sb.append(" instruct:["+getInstruct()+"],");
        sb.append(" rad:["+getRad()+"],");
        sb.append(" trainee:["+getTrainee()+"],");
        sb.append(" inspection:["+getInspection()+"],");
        return sb.toString();
    }
}
