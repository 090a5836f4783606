/*
 * Mutable holder for one account's details: text fields, a last-backup Timestamp and two Boolean
 * app-usage flags. The values are read and written only through the accessors, and toString
 * renders them as one line.
 */
package com.sydetec.devicedata;

import java.sql.Timestamp;

public class AccountInfo {

    public String getCode() { return code; }
    public void setAppUsageOs(Boolean appUsageOs) { this.appUsageOs = appUsageOs; }
    public void setCode(String code) { this.code = code; }
    public void setLastBackUpDate(Timestamp lastBackUpDate) { this.lastBackUpDate = lastBackUpDate; }
    public String getName() { return name; }
    public void setAppUsagePermission(Boolean appUsagePermission) { this.appUsagePermission = appUsagePermission; }
    public void setName(String name) { this.name = name; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getVersion() { return version; }
    public void setVersion(String version) { this.version = version; }
    public String getIdentifier() { return identifier; }
    public void setIdentifier(String identifier) { this.identifier = identifier; }
    public String getLicense() { return license; }
    public void setDescription(String description) { this.description = description; }
    public Timestamp getLastBackUpDate() { return lastBackUpDate; }
    public String getDescription() { return description; }
    public Boolean getAppUsageOs() { return appUsageOs; }
    public Boolean getAppUsagePermission() { return appUsagePermission; }
    private String code;
    private String name;
    private String email;
    private String version;
    private String identifier;
    private String license;
    /**
     * The field is a java.sql.Timestamp, so toString prints it in JDBC timestamp escape format
     * (year-month-day hours:minutes:seconds.fraction).
     */
    private Timestamp lastBackUpDate;
    private String description;
    /**
     * These are Boolean wrappers, not primitives, so each flag has three states and stays null
     * until its setter runs; null is kept distinct from false.
     */
    private Boolean appUsageOs;
    private Boolean appUsagePermission;


    /**
     * Concatenates every field as ' key:value,' in declaration order, so the result starts with a
     * space and ends with a trailing comma. Unset fields print as null; for example, a fresh
     * instance begins ' code:null, name:null,'.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append(" code:"+getCode()+",");
        sb.append(" name:"+getName()+",");
        sb.append(" email:"+getEmail()+",");
        sb.append(" version:"+getVersion()+",");
        sb.append(" identifier:"+getIdentifier()+",");
        sb.append(" license:"+getLicense()+",");
        sb.append(" lastBackUpDate:"+getLastBackUpDate()+",");
        sb.append(" description:"+getDescription()+",");
        sb.append(" appUsageOs:"+getAppUsageOs()+",");
        sb.append(" appUsagePermission:"+getAppUsagePermission()+",");
        return sb.toString();
    }
}
