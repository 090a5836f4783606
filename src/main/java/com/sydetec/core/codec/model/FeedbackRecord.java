/*
 * Mutable bean on BaseRecord; FeedbackRecordMapper writes its BaseRecord timestamp and then these
 * five strings, so a new field travels only once the mapper writes and reads it.
 */
package com.sydetec.core.codec.model;

import com.sydetec.travel.model.BaseRecord;

/**
 * The common feedback form: title, text and the sender's email, name and city.
 */
public class FeedbackRecord extends BaseRecord {
    /**
     * All five strings stay null until set; the mapper writes null as length -1, so a null field
     * comes back null after a round trip.
     */
    private String title;
    private String text;
    private String email;
    private String ownerName;
    private String city;

    public void setTitle(String title){
        this.title = title;
    }

    public void setText(String text){
        this.text = text;
    }

    public void setEmail(String email){
        this.email = email;
    }

    public void setOwnerName(String ownerName){
        this.ownerName = ownerName;
    }

    public void setCity(String city){
        this.city = city;
    }

    public String getTitle(){
        return this.title;
    }

    public String getText(){
        return this.text;
    }

    public String getEmail(){
        return this.email;
    }

    public String getOwnerName(){
        return this.ownerName;
    }

    public String getCity(){
        return this.city;
    }
}
