/*
 * Plain holder for an app's name, package, version code and name, signer and a date, with a
 * toString that lists every field.
 */
package com.sydetec.travel.model;

public class AppInfo {
    private String appName;
    private String appPkg;
    private String versionCode;
    private String versionName;
    private String signer;
    private Long date;

    public String getAppName(){
        return this.appName;
    }

    public void setAppName(String appName){
        this.appName = appName;
    }

    public String getAppPkg(){
        return this.appPkg;
    }

    public void setAppPkg(String appPkg){
        this.appPkg = appPkg;
    }

    public String getVersionCode(){
        return this.versionCode;
    }

    public void setVersionCode(String versionCode){
        this.versionCode = versionCode;
    }

    public String getVersionName(){
        return this.versionName;
    }

    public void setVersionName(String versionName){
        this.versionName = versionName;
    }

    public String getSigner(){
        return this.signer;
    }

    public void setSigner(String signer){
        this.signer = signer;
    }

    public Long getDate(){
        return this.date;
    }

    @Override
    public String toString(){
        // Each field becomes " name:value," with a leading space and a trailing comma, and a null
        // prints as the text null. For example, appName "Maps" with no signer yields "
        // appName:Maps, ... signer:null,".
        return new StringBuffer()
                        .append(" appName:"+getAppName()+",")
                        .append(" appPkg:"+getAppPkg()+",")
                        .append(" versionCode:"+getVersionCode()+",")
                        .append(" versionName:"+getVersionName()+",")
                        .append(" signer:"+getSigner()+",")
                        .append(" date:"+getDate()+",")
                        .toString();
    }
}
