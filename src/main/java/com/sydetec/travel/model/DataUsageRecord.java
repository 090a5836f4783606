/*
 * Holds one app's data usage figures: download and upload amounts split into wifi, mobile and
 * roaming, plus overall totals, a date and a day id. Unlike most classes in this package it does
 * not extend BaseRecord, and it has only getters, setters and a toString.
 */
package com.sydetec.travel.model;

public class DataUsageRecord {
    /**
     * appName and appPackage identify the app the figures belong to; neither is checked for null
     * or empty.
     */
    private String appName;
    private String appPackage;
    /**
     * The six dayHour fields form three network pairs (wifi, mobile and roaming), each with a
     * download and an upload value. All are boxed Long and stay null until set.
     */
    private Long dayHourWifiDownloadData;
    private Long dayHourWifiUploadData;
    private Long dayHourMobileDownloadData;
    private Long dayHourMobileUploadData;
    private Long dayHourRoamingDownloadData;
    private Long dayHourRoamingUploadData;
    /**
     * The totals are plain fields set by the caller. Nothing here adds up the per-network values,
     * so a total can disagree with them.
     */
    private Long totalDownloadData;
    private Long totalUploadData;
    /**
     * date is a Long and dayId is an Integer; each is stored as given, and nothing here enforces a
     * link between them.
     */
    private Long date;
    private Integer dayId;

    public String getAppName(){
        return this.appName;
    }

    /**
     * Accessors appear in no particular order; each one simply assigns or returns its field.
     */
    public void setDayId(Integer dayId){
        this.dayId = dayId;
    }

    public void setDayHourWifiDownloadData(Long dayHourWifiDownloadData){
        this.dayHourWifiDownloadData = dayHourWifiDownloadData;
    }

    public void setAppName(String appName){
        this.appName = appName;
    }

    public String getAppPackage(){
        return this.appPackage;
    }

    public void setDayHourWifiUploadData(Long dayHourWifiUploadData){
        this.dayHourWifiUploadData = dayHourWifiUploadData;
    }

    public void setAppPackage(String appPackage){
        this.appPackage = appPackage;
    }

    public Long getDayHourWifiDownloadData(){
        return this.dayHourWifiDownloadData;
    }

    public void setDayHourMobileDownloadData(Long dayHourMobileDownloadData){
        this.dayHourMobileDownloadData = dayHourMobileDownloadData;
    }

    public Long getDayHourWifiUploadData(){
        return this.dayHourWifiUploadData;
    }

    public void setDayHourMobileUploadData(Long dayHourMobileUploadData){
        this.dayHourMobileUploadData = dayHourMobileUploadData;
    }

    public Long getDayHourMobileDownloadData(){
        return this.dayHourMobileDownloadData;
    }

    public void setDayHourRoamingDownloadData(Long dayHourRoamingDownloadData){
        this.dayHourRoamingDownloadData = dayHourRoamingDownloadData;
    }

    public Long getDayHourMobileUploadData(){
        return this.dayHourMobileUploadData;
    }

    public void setDayHourRoamingUploadData(Long dayHourRoamingUploadData){
        this.dayHourRoamingUploadData = dayHourRoamingUploadData;
    }

    public Long getDayHourRoamingDownloadData(){
        return this.dayHourRoamingDownloadData;
    }

    public void setTotalDownloadData(Long totalDownloadData){
        this.totalDownloadData = totalDownloadData;
    }

    public Long getDayHourRoamingUploadData(){
        return this.dayHourRoamingUploadData;
    }

    public void setTotalUploadData(Long totalUploadData){
        this.totalUploadData = totalUploadData;
    }

    public Long getTotalDownloadData(){
        return this.totalDownloadData;
    }

    public void setDate(Long date){
        this.date = date;
    }

    public Long getTotalUploadData(){
        return this.totalUploadData;
    }

    public Long getDate(){
        return this.date;
    }

    public Integer getDayId(){
        return this.dayId;
    }

    @Override
    public String toString(){
        // Lists all twelve fields in declaration order as " name:value,", printing null for any
        // field not yet set, for example " dayId:null," before setDayId is called.
        return new StringBuffer()
                        .append(" appName:"+getAppName()+",")
                        .append(" appPackage:"+getAppPackage()+",")
                        .append(" dayHourWifiDownloadData:"+getDayHourWifiDownloadData()+",")
                        .append(" dayHourWifiUploadData:"+getDayHourWifiUploadData()+",")
                        .append(" dayHourMobileDownloadData:"+getDayHourMobileDownloadData()+",")
                        .append(" dayHourMobileUploadData:"+getDayHourMobileUploadData()+",")
                        .append(" dayHourRoamingDownloadData:"+getDayHourRoamingDownloadData()+",")
                        .append(" dayHourRoamingUploadData:"+getDayHourRoamingUploadData()+",")
                        .append(" totalDownloadData:"+getTotalDownloadData()+",")
                        .append(" totalUploadData:"+getTotalUploadData()+",")
                        .append(" date:"+getDate()+",")
                        .append(" dayId:"+getDayId()+",")
                        .toString();
    }
}
