/*
 * Package-private. contactId is fixed at construction, and getAddress exposes the inherited number
 * field under an address name.
 */
package com.sydetec.droid.emergency;

/**
 * One picked email row; the address stands where ContactInfo keeps the number.
 */
class ContactEntry extends ContactInfo{
    final String contactId;

    ContactEntry(String name,String address,String contactId){
        super(name,address);
        this.contactId=contactId;
    }

    public String getAddress(){ return number; }
}
