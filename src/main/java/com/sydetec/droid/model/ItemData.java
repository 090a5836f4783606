package com.sydetec.droid.model;

/**
 * Mutable holder for a row's text fields plus latitude and longitude. Most setters return this so calls
 * can be chained; setTag returns nothing.
 */
public class ItemData {
    String title;
    String subtitle;
    String summary;
    String detail;
    String footer;
    String tag;
    double latitude;
    double longitude;
    
    /**
     * All text fields stay null, and latitude and longitude stay 0.
     */
    public ItemData(){
    }

    /**
     * Tag stays null, and latitude and longitude stay 0.
     */
    public ItemData(String title, String subtitle, String summary, String detail, String footer){
        this.title=title;
        this.subtitle=subtitle;
        this.summary=summary;
        this.detail=detail;
        this.footer=footer;
    }

    public double getLatitude() {
        return latitude;
    }
    
    public ItemData setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }
    
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public double getLongitude() {
        return longitude;
    }
    
    public ItemData setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }
    
    public ItemData setTitle(String t) {
        this.title = t;
        return this;
    }
    
    public ItemData setSummary(String s) {
        this.summary = s;
        return this;
    }
    
    public String getTitle() {
        return title;
    }
    
    public ItemData setDetail(String detail) {
        this.detail = detail;
        return this;
    }
    
    public String getSubtitle() {
        return subtitle;
    }
    
    public ItemData setFooter(String footer){
        this.footer=footer;
        return this;
    }
    
    public String getSummary() {
        return summary;
    }
    
    public String getDetail() {
        return detail;
    }
    
    public String getFooter() {
        return footer;
    }
}
