/*
 * Holds a contact's display name and phone number; only this package and subclasses can create
 * one.
 */
package com.sydetec.droid.emergency;

public class ContactInfo {
    protected String name;
    protected String number;

    protected ContactInfo(String name,String number){
        this.name=name;
        this.number=number;
    }

    public String getNumber(){ return number; }

    public String getName(){ return name; }
}
