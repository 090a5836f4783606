/*
 * An immutable value: every field is final and set once by the constructor.
 */
package com.sydetec.droid.common.geo.model;

/**
 * One geocoding result: a place's coordinates and its address line.
 */
public class GeocodedAddress {
	/**
	 * These are boxed Doubles, so a result may carry null coordinates alongside its address.
	 */
	private final Double latitude;
	private final Double longitude;
	private final String address;

	public GeocodedAddress(Double latitude, Double longitude, String address) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getAddress() {
		return address;
	}
}
