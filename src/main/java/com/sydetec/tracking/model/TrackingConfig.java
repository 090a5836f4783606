/*
 * Persistent entity holding an address, coordinates, arrival and departure times kept as plain
 * strings, and a linked TrackingConfigType. Setters store the value and call markChanged with the
 * field name. fillValues declares the names and types, and getProperty and setProperty route
 * names, ignoring case, to the typed accessors after the base class has been tried. toString
 * prints the type's own toString inside brackets.
 */
package com.sydetec.tracking.model;

import com.sydetec.core.db.BaseEntity;

import java.util.Map;

public class TrackingConfig extends BaseEntity {

	private Long id;
	private String address;
	private Double latitude;
	private Double longitude;
	/**
	 * Stored as free text; no setter or accessor here parses or checks the format.
	 */
	private String arrivalTime;
	private String departureTime;
	private TrackingConfigType type;

	/**
	 * Holds the object reference itself, not an id, and the value may be null.
	 */
	public void setType(TrackingConfigType type) {
		this.type = type;
		markChanged("type");
	}

	public void setLatitude(Double latitude) {
		this.latitude = latitude;
		markChanged("latitude");
	}

	@Override
	public void setId(Long id) {
		this.id = id;
		markChanged("id");
	}

	@Override
	protected void fillValues(Map map) {
		// super runs first, keeping the base entries.
		super.fillValues(map);
		map.put("id", Long.class);
		map.put("address", String.class);
		map.put("latitude", Double.class);
		map.put("longitude", Double.class);
		map.put("arrivalTime", String.class);
		map.put("departureTime", String.class);
		// Under Map's put contract, the next put for the same key replaces this entry, so "type"
		// ends up declared as TrackingConfigType.class.
		map.put("type", Object.class);
		map.put("type", TrackingConfigType.class);
	}

	public void setLongitude(Double longitude) {
		this.longitude = longitude;
		markChanged("longitude");
	}

	public void setAddress(String address) {
		this.address = address;
		markChanged("address");
	}

	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
		markChanged("arrivalTime");
	}

	public void setDepartureTime(String departureTime) {
		this.departureTime = departureTime;
		markChanged("departureTime");
	}

	public String getAddress() {
		return address;
	}

	@Override
	public Long getId() {
		return id;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public String getDepartureTime() {
		return departureTime;
	}

	public TrackingConfigType getType() {
		return type;
	}

	@Override
	public Object getProperty(String name) {
		// The base class is consulted first; only a null result falls through to the local names.
		// An unknown name yields null.
		Object ret = super.getProperty(name);
		if (ret == null) {
			if ("id".equalsIgnoreCase(name)) {
				ret = getId();
			} else if ("address".equalsIgnoreCase(name)) {
				ret = getAddress();
			} else if ("latitude".equalsIgnoreCase(name)) {
				ret = getLatitude();
			} else if ("longitude".equalsIgnoreCase(name)) {
				ret = getLongitude();
			} else if ("arrivalTime".equalsIgnoreCase(name)) {
				ret = getArrivalTime();
			} else if ("departureTime".equalsIgnoreCase(name)) {
				ret = getDepartureTime();
			} else if ("type".equalsIgnoreCase(name)) {
				ret = getType();
			} else {
				ret = null;
			}
		}
		return ret;
	}

	@Override
	public String toString() {
		StringBuffer fb = new StringBuffer();
		fb.append(" id:" + getId() + ",");
		fb.append(" address:" + getAddress() + ",");
		fb.append(" latitude:" + getLatitude() + ",");
		fb.append(" longitude:" + getLongitude() + ",");
		fb.append(" arrivalTime:" + getArrivalTime() + ",");
		fb.append(" departureTime:" + getDepartureTime() + ",");
		// TrackingConfigType.toString returns an empty string, so a set type prints as " type:[],"
		// and a null type as " type:[null],".
		fb.append(" type:[" + getType() + "],");
		return fb.toString();
	}

	@Override
	public boolean setProperty(String name, Object value) {
		// A true result from the base skips the local branches.
		boolean ret = super.setProperty(name, value);
		if (!ret) {
			if ("id".equalsIgnoreCase(name)) {
				setId((Long) value);
				ret = true;
			} else if ("address".equalsIgnoreCase(name)) {
				setAddress((String) value);
				ret = true;
			} else if ("latitude".equalsIgnoreCase(name)) {
				setLatitude((Double) value);
				ret = true;
			} else if ("longitude".equalsIgnoreCase(name)) {
				setLongitude((Double) value);
				ret = true;
			} else if ("arrivalTime".equalsIgnoreCase(name)) {
				setArrivalTime((String) value);
				ret = true;
			} else if ("departureTime".equalsIgnoreCase(name)) {
				setDepartureTime((String) value);
				ret = true;
			} else if ("type".equalsIgnoreCase(name)) {
				// Any value that is not a TrackingConfigType, such as a String name or a Long id,
				// throws ClassCastException.
				setType((TrackingConfigType) value);
				ret = true;
			} else {
				ret = false;
			}
		}
		return ret;
	}
}
