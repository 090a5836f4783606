/*
 * Holds the account, device, token and version strings of one device as a plain bean. Its setters
 * only store values and call no onString step, unlike the tracking records. Two aliases map other
 * names onto existing fields, and toString renders every field as one string.
 */
package com.sydetec.a.c.device;

public class DeviceInfo  {
	private String account;
	private String deviceId;
	private String deviceName;
	private String description;
	private String gcmId;
	private String accessToken;
	/**
	 * version has a getter and appears in toString, but no setter is declared in this class.
	 */
	private String version;
	public String getAccount() {
		return account;
		
	}
	public void setAccount(String account) {
		this.account = account;
		
	}
	public String getDeviceId() {
		return deviceId;
		
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		
	}
	public String getDeviceName() {
		return deviceName;
		
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
		
	}
	public String getDescription() {
		return description;
		
	}
	public void setDescription(String description) {
		this.description = description;
		
	}
	public String getGcmId() {
		return gcmId;
		
	}
	public void setGcmId(String gcmId) {
		this.gcmId = gcmId;
		
	}
	/**
	 * Writes through setGcmId, so a registration id and gcmId are one stored value, and overriding
	 * setGcmId changes this method too.
	 */
	public void setRegistrationId(String registrationId) {
		setGcmId(registrationId);
	}
	/** The model and OS id that feedback reports carry: deviceName and deviceId. */
	public String getModel() {
		return getDeviceName();
	}
	public String getOsId() {
		return getDeviceId();
	}
	public String getAccessToken() {
		return accessToken;
		
	}
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
		
	}
	public String getVersion() {
		return version;
		
	}
	@Override
	public String toString() {
        // Builds ' name:value,' segments in field order, and a null field prints as the text null.
        // For example: ' account:a, deviceId:null,' and so on, with a leading space and a trailing
        // comma kept.
        StringBuffer sb = new StringBuffer();
		sb.append(" account:"+getAccount()+",");
		sb.append(" deviceId:"+getDeviceId()+",");
		sb.append(" deviceName:"+getDeviceName()+",");
		sb.append(" description:"+getDescription()+",");
		sb.append(" gcmId:"+getGcmId()+",");
		sb.append(" accessToken:"+getAccessToken()+",");
		sb.append(" version:"+getVersion()+",");

	    return sb.toString();
	}
}
