/*
 * Records one set of instrument readings: a badge number, an rmck value, dosimeter and ratemeter
 * values each with its own Timestamp, start and finish readings, and the surveyor's code. Readings
 * are kept as strings, so no numeric parsing or range check happens here. RadiationSurvey holds
 * three of these objects.
 */
package com.sydetec.survey.model;

import java.sql.Timestamp;

public class MeterReadings {

    public String getBadgeNo() { return badgeNo; }
    public void setBadgeNo(String badgeNo) { this.badgeNo = badgeNo; }
    public void setDosimeterDate(Timestamp dosimeterDate) { this.dosimeterDate = dosimeterDate; }
    public String getRmck() { return rmck; }
    public void setRmck(String rmck) { this.rmck = rmck; }
    public void setRatemeterDate(Timestamp ratemeterDate) { this.ratemeterDate = ratemeterDate; }
    public String getDosimeter() { return dosimeter; }
    public void setDosimeter(String dosimeter) { this.dosimeter = dosimeter; }
    public Timestamp getDosimeterDate() { return dosimeterDate; }
    public void setRatemeter(String ratemeter) { this.ratemeter = ratemeter; }
    public String getRatemeter() { return ratemeter; }
    public void setReadingStart(String readingStart) { this.readingStart = readingStart; }
    public Timestamp getRatemeterDate() { return ratemeterDate; }
    public void setReadingFinish(String readingFinish) { this.readingFinish = readingFinish; }
    public String getReadingStart() { return readingStart; }
    public void setSurveyedByCode(String surveyedByCode) { this.surveyedByCode = surveyedByCode; }
    public String getReadingFinish() { return readingFinish; }
    public String getSurveyedByCode() { return surveyedByCode; }
    /**
     * String fields default to empty strings while the two Timestamps default to null, so toString
     * shows blanks for the strings and null for the dates.
     */
    private String badgeNo = "";
    private String rmck = "";
    private Timestamp dosimeterDate;
    private String dosimeter = "";
    private Timestamp ratemeterDate;
    private String ratemeter = "";
    private String readingStart = "";
    private String readingFinish = "";
    private String surveyedByCode = "";

	/**
	 * Writes each dosimeter value before its date, and likewise for the ratemeter, which differs
	 * from the field declaration order. A new instance yields ' badgeNo:, rmck:, dosimeter:,
	 * dosimeterDate:null,' and so on.
	 */
	public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" badgeNo:"+getBadgeNo()+",");
        sb.append(" rmck:"+getRmck()+",");
        sb.append(" dosimeter:"+getDosimeter()+",");
        sb.append(" dosimeterDate:"+getDosimeterDate()+",");
        sb.append(" ratemeter:"+getRatemeter()+",");
        sb.append(" ratemeterDate:"+getRatemeterDate()+",");
        sb.append(" readingStart:"+getReadingStart()+",");
        sb.append(" readingFinish:"+getReadingFinish()+",");
        sb.append(" surveyedByCode:"+getSurveyedByCode()+",");
        return sb.toString();

	}
}
