/*
 * Plain holder for a postal address: a type given both as text and as a number, two address lines,
 * city, state, country and postal code. It extends nothing and has only getters, setters and a
 * toString.
 */
package com.sydetec.travel.model;

public class PostalAddress  {
    /**
     * type and typeId are set separately, and nothing keeps the text and the number consistent.
     */
    private String type;
    private Integer typeId;
    /**
     * address1 and address2 are stored as given; either may be null or empty.
     */
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String country;
    /**
     * postalCode is a String, so leading zeros and letters are kept exactly as entered.
     */
    private String postalCode;

    public String getType(){
        return this.type;
    }

    public void setTypeId(Integer typeId){
        this.typeId = typeId;
    }

    public void setType(String type){
        this.type = type;
    }

    public Integer getTypeId(){
        return this.typeId;
    }

    public void setAddress1(String address1){
        this.address1 = address1;
    }

    public String getAddress1(){
        return this.address1;
    }

    public void setAddress2(String address2){
        this.address2 = address2;
    }

    public String getAddress2(){
        return this.address2;
    }

    public void setCity(String city){
        this.city = city;
    }

    public String getCity(){
        return this.city;
    }

    public void setState(String state){
        this.state = state;
    }

    public String getState(){
        return this.state;
    }

    public void setCountry(String country){
        this.country = country;
    }

    public String getCountry(){
        return this.country;
    }

    public void setPostalCode(String postalCode){
        this.postalCode = postalCode;
    }

    public String getPostalCode(){
        return this.postalCode;
    }

    @Override
    public String toString(){
        // Prints all eight fields in declaration order, with unset fields shown as null.
        return new StringBuffer()
                        .append(" type:"+getType()+",")
                        .append(" typeId:"+getTypeId()+",")
                        .append(" address1:"+getAddress1()+",")
                        .append(" address2:"+getAddress2()+",")
                        .append(" city:"+getCity()+",")
                        .append(" state:"+getState()+",")
                        .append(" country:"+getCountry()+",")
                        .append(" postalCode:"+getPostalCode()+",")
                        .toString();
    }
}
